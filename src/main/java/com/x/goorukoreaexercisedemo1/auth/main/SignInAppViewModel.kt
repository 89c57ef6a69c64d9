/*
 * Keeps the sign-in screen's user state in a StateFlow and fills it from the current FirebaseAuth
 * user. check() reads that user, refreshes its ID token and writes the uid, email, name, token and
 * photo URL into the state. logout() signs out and resets every field to its default. The UI
 * observes uiState, and all writes go through update on the private flow.
 */
package com.x.goorukoreaexercisedemo1.auth.main

import android.util.Log
import androidx.lifecycle.ViewModel
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class SignInAppViewModel : ViewModel() {
    val auth = FirebaseAuth.getInstance()

    /**
     * The mutable flow stays private, so outside code gets only the read-only uiState and can't
     * change the state directly.
     */
    private val _uiState = MutableStateFlow(SignInUiState())
    val uiState: StateFlow<SignInUiState> = _uiState.asStateFlow()

    fun updateUserInfo(uid: String, email: String, name: String, token: String, photoUrl: String, isLogin: Boolean) {
        // update swaps in the copied state atomically, so writes from token callbacks don't
        // overwrite each other's changes.
        _uiState.update { it.copy(uid = uid, email = email, name = name, token = token, photoUrl = photoUrl, isLogin = isLogin) }
    }

    fun logout() {
        auth.signOut()
        updateUserInfoLogout()
    }

    private fun updateUserInfoLogout() {
        // These values match a fresh SignInUiState, so observers see the same state as before any
        // sign-in.
        _uiState.update { it.copy(uid = "", email = "", name = "", token = "", photoUrl = "", isLogin = false) }
    }
    private var checkedAuth: Boolean = false

    /**
     * If no user is signed in, nothing happens and the current state stays as it is.
     */
    fun check() {
        if (!checkedAuth) {
            val tmpUser = auth.currentUser
            // Calling toString on a null URL yields the text "null", not an empty string; the
            // email and name below behave the same way.
            val photoURL = auth.currentUser?.photoUrl.toString()
            Log.d(TAG, "[ photoURL ] ${photoURL}")
            if (tmpUser != null) {
                // Only a uid containing "line:" takes this branch, which skips the email
                // verification check.
                if (tmpUser.uid.contains("line:")) {
                    // LINE sign-in
                    Log.d(TAG, "[ check LaunchedEffect 1 ]")
                    // Passing true forces a token refresh. The listener runs later, so the state
                    // changes only after check() has returned.
                    tmpUser.getIdToken(true).addOnCompleteListener { task ->
                        Log.d(TAG, "[ check LaunchedEffect 1.1 ]")
                        if (task.isSuccessful) {
                            Log.d(TAG, "[ check LaunchedEffect 1.2 ]")
                            val idToken = task.result.token.toString()
                            updateUserInfo(tmpUser.uid, tmpUser.email.toString(), tmpUser.displayName.toString(), idToken, photoURL, true)
                        } else {
                            Log.d(TAG, "[ check LaunchedEffect 1.3 ]")
                            Log.d(TAG, "can't sign in (5.1)")
                        }
                    }
                }
                else {
                    // google or email
                    Log.d(TAG, "[ check LaunchedEffect 2 ]")
                    // A non-LINE user whose email is not verified is signed out and the state is
                    // cleared instead of being marked as logged in.
                    if (! tmpUser.isEmailVerified) {
                        Log.d(TAG, "[ check LaunchedEffect 2.1 ]")
                        // email signin method, but email is not verified
                        auth.signOut()
                        logout()
                    } else {
                        Log.d(TAG, "[ check LaunchedEffect 2.2 ]")
                        // email signin method, and email is verified
                        tmpUser.getIdToken(true).addOnCompleteListener { task ->
                            Log.d(TAG, "[ check LaunchedEffect 2.3 ]")
                            if (task.isSuccessful) {
                                Log.d(TAG, "[ check LaunchedEffect 2.4 ]")
                                val idToken = task.result.token.toString()
                                updateUserInfo(tmpUser.uid, tmpUser.email.toString(), tmpUser.displayName.toString(), idToken, photoURL, true)
                            } else {
                                Log.d(TAG, "[ check LaunchedEffect 2.5 ]")
                                Log.d(TAG, "can't sign in (5.2)")
                            }
                        }
                    }
                }
            }
        }
    }
}
