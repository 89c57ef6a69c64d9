/*
 * Click handler that shows a short toast saying the video is not ready.
 */
package com.x.goorukoreaexercisedemo1.service_skill.cmd

import android.content.Context
import android.widget.Toast

internal class VdoNotReadyAction(private val context: Context): () -> Unit {
    override fun invoke() {
        Toast.makeText(context, "vdo not ready.", Toast.LENGTH_SHORT).show()
    }
}
