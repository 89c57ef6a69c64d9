// Stand-in for Google sign-in (com.google.android.gms.auth.api.signin): see SignIn.kt beside this file.
package com.google.android.gms.auth.api.signin

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.google.android.gms.tasks.Task

class GoogleSignInAccount(
    val id: String,
    val idToken: String?,
    val email: String?,
    val displayName: String?,
    val photoUrl: Uri?,
)

class GoogleSignInOptions private constructor(val idTokenClientId: String?, val email: Boolean) {
    class Builder(options: GoogleSignInOptions) {
        private var clientId = options.idTokenClientId
        private var email = options.email
        fun requestIdToken(clientId: String) = apply { this.clientId = clientId }
        fun requestEmail() = apply { email = true }
        fun build() = GoogleSignInOptions(clientId, email)
    }

    companion object {
        @JvmField val DEFAULT_SIGN_IN = GoogleSignInOptions(null, false)
    }
}

class GoogleSignInClient(private val activity: Activity, val options: GoogleSignInOptions) {
    /** The account picker: whoever plays Google's part answers it with the account's extras. */
    val signInIntent: Intent
        get() = Intent(ACTION_SIGN_IN).setPackage(activity.packageName)

    /**
     * Completes at once and clears no signed-in account, unlike the real client's sign-out.
     */
    fun signOut(): Task<Unit> = Task(Unit)

    companion object {
        const val ACTION_SIGN_IN = "com.google.android.gms.auth.GOOGLE_SIGN_IN"
    }
}

object GoogleSignIn {
    /** Accounts handed back by the picker, by ID token, for the credential to find. */
    internal val accounts = mutableMapOf<String, GoogleSignInAccount>()

    @JvmStatic
    fun getClient(activity: Activity, options: GoogleSignInOptions) = GoogleSignInClient(activity, options)

    @JvmStatic
    fun getSignedInAccountFromIntent(data: Intent?): Task<GoogleSignInAccount> {
        val id = data?.getStringExtra("id")
            ?: return Task(null, IllegalStateException("no account in the sign-in result"))
        // A missing idToken extra falls back to the ID here; the real account gives a null token
        // when none was issued.
        val account = GoogleSignInAccount(id, data.getStringExtra("idToken") ?: id, data.getStringExtra("email"),
            data.getStringExtra("displayName"), data.getStringExtra("photoUrl")?.let(Uri::parse))
        account.idToken?.let { accounts[it] = account }
        return Task(account)
    }
}
