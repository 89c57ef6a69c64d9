package com.x.goorukoreaexercisedemo1.auth.google

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions

/**
 * The Google sign-in client, asking for the ID token of webClientId and the email.
 */
class GoogleSignInAPI(activity: Activity, webClientId: String) {
    private val client = GoogleSignIn.getClient(
        activity,
        GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(webClientId)
            .requestEmail()
            .build()
    )

    /** Opens the account picker; its result comes back to launcher. */
    fun signIn(launcher: ActivityResultLauncher<Intent>) = launcher.launch(client.signInIntent)

    fun signOut() {
        client.signOut()
    }
}
