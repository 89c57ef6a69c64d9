/*
 * Opens a Compose-held URL in whichever app handles a VIEW intent, as a no-argument function
 * usable as a click callback.
 */
package com.x.goorukoreaexercisedemo1.service_skill.introduce

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.MutableState

internal class OpenVideoUrlAction(
    private val context: Context,
    private val vdoUrlState: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        openVideo()
    }

    private fun openVideo() {
        // The state is read on each call, so later URL changes apply.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(vdoUrlState.value))
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // If no app can open the URL, the error is only logged.
            e.printStackTrace()
        }
    }
}
