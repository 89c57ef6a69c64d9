// Stand-in for Google sign-in and Firebase Auth (com.google.android.gms.tasks, com.google.android.gms.auth.api.signin,
// com.google.firebase.auth), which these machines lack: only the members that auth/ calls. There is no Google
// account service behind it. The account picker is whoever plays Google's part (a test or a run): it hands the
// sign-in activity's result back with the account in the intent's string extras "id", "idToken", "email",
// "displayName" and "photoUrl". Signing in with that account's credential makes it the current user, with a
// verified email; sign-out clears it. All tasks complete at once.
@file:Suppress("unused")

package com.google.android.gms.tasks

fun interface OnCompleteListener<T> { fun onComplete(task: Task<T>) }
fun interface OnSuccessListener<T> { fun onSuccess(result: T) }
fun interface OnFailureListener { fun onFailure(e: Exception) }

class Task<T>(private val value: T?, val exception: Exception? = null) {
    val isSuccessful: Boolean get() = exception == null
    val result: T get() = value ?: throw IllegalStateException(exception)

    fun addOnCompleteListener(listener: OnCompleteListener<T>) = apply { listener.onComplete(this) }
    fun addOnSuccessListener(listener: OnSuccessListener<T>) = apply { if (isSuccessful) listener.onSuccess(result) }
    fun addOnFailureListener(listener: OnFailureListener) = apply { exception?.let(listener::onFailure) }
}
