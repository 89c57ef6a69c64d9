// Stand-in for Firebase Auth (com.google.firebase.auth): see SignIn.kt beside this file.
package com.google.firebase.auth

import android.net.Uri
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.tasks.Task

class AuthCredential(val idToken: String?)

class AuthResult(val user: FirebaseUser)

class GetTokenResult(val token: String?)

class FirebaseUser(
    val uid: String,
    val email: String?,
    val displayName: String?,
    val photoUrl: Uri?,
    val isEmailVerified: Boolean,
    private val idToken: String?,
) {
    fun getIdToken(forceRefresh: Boolean): Task<GetTokenResult> = Task(GetTokenResult(idToken))
}

object GoogleAuthProvider {
    @JvmStatic
    fun getCredential(idToken: String?, accessToken: String?) = AuthCredential(idToken)
}

class FirebaseAuth private constructor() {
    var currentUser: FirebaseUser? = null
        private set

    /**
     * Signs in only with ID tokens found in GoogleSignIn's accounts map, at once and always with a
     * verified email. Firebase instead checks the token with its servers.
     */
    fun signInWithCredential(credential: AuthCredential): Task<AuthResult> {
        val account = GoogleSignIn.accounts[credential.idToken]
            ?: return Task(null, IllegalArgumentException("unknown credential"))
        val user = FirebaseUser(account.id, account.email, account.displayName, account.photoUrl, true, account.idToken)
        currentUser = user
        return Task(AuthResult(user))
    }

    fun signOut() {
        currentUser = null
    }

    companion object {
        private val instance = FirebaseAuth()

        @JvmStatic
        fun getInstance() = instance
    }
}
