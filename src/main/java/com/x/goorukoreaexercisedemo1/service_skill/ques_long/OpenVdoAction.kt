package com.x.goorukoreaexercisedemo1.service_skill.ques_long

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

internal class OpenVdoAction(
    private val ssql: ServiceSkillQuesLong,
    private val context: Context
): () -> Unit {
    override fun invoke() {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(ssql.vdo))
        // When no installed app can view this URI, the tap does nothing.
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }

}
