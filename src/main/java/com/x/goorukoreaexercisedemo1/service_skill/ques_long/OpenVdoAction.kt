package com.x.goorukoreaexercisedemo1.service_skill.ques_long

import android.content.Context
import android.content.Intent
import android.net.Uri

internal class OpenVdoAction(
    private val ssql: ServiceSkillQuesLong,
    private val context: Context
): () -> Unit {
    override fun invoke() {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(ssql.vdo))
        // Throws ActivityNotFoundException when no installed app can view this URI.
        context.startActivity(intent)
    }

}
