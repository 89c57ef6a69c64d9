package com.x.goorukoreaexercisedemo1.service_skill.cmd

import android.content.Context
import android.content.Intent
import android.net.Uri

internal class OpenVdoAction(private val command: SkillCommand, private val context: Context): () -> Unit {
    override fun invoke() {
        // startActivity throws if no installed app can open this URI.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(command.vdo))
        context.startActivity(intent)
    }
}
