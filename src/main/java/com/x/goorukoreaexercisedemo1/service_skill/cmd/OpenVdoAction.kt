package com.x.goorukoreaexercisedemo1.service_skill.cmd

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

internal class OpenVdoAction(private val command: SkillCommand, private val context: Context): () -> Unit {
    override fun invoke() {
        // If no installed app can open this URI, the tap does nothing.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(command.vdo))
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }
}
