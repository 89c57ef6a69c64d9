/*
 * Opens a chat with one fixed user, through the installed messaging app when possible, otherwise
 * through a web link.
 */
package com.x.goorukoreaexercisedemo1.util.facebook

import android.content.Context
import android.content.Intent
import android.net.Uri

class FacebookManager {
    fun openMessenger(context: Context) {
        val appLink = Intent(Intent.ACTION_VIEW, Uri.parse("fb-messenger://user/100000000000001"))

        // Counts as installed when any activity resolves the custom scheme.
        val isInstalled = context.packageManager.queryIntentActivities(appLink, 0).isNotEmpty()

        context.startActivity(
            if(isInstalled) appLink
            else Intent(Intent.ACTION_VIEW, Uri.parse("https://m.me/100000000000001"))
        )
    }
}
