/*
 * Shows a waiting screen that, after a one-second pause, starts Google sign-in through
 * GoogleSignInAPI and receives the result in an activity-result launcher. The launcher turns the
 * Google account's ID token into a Firebase credential, signs in to Firebase and refreshes the
 * Firebase ID token. On success it sets the remembered checkInfo flag. The next composition then
 * runs an effect that sends the user's details to both view models, and shows a loading text that
 * pops the back stack one second later.
 */
package com.x.goorukoreaexercisedemo1.auth.google

import android.app.Activity
import android.util.Log
import android.widget.Toast
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavController
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GetTokenResult
import com.google.firebase.auth.GoogleAuthProvider
import com.x.goorukoreaexercisedemo1.R
import com.x.goorukoreaexercisedemo1.auth.main.SignInAppViewModel
import com.x.goorukoreaexercisedemo1.auth.main.TAG
import com.x.goorukoreaexercisedemo1.game.vocabulary.quiz_rank.viewmodel.QuizRankViewModel
import kotlinx.coroutines.delay

@Composable
fun GoogleSignInScreen(nav: NavController,
                     signInAppViewModel: SignInAppViewModel,
                     quizRankViewModel: QuizRankViewModel) {

    // The hosting context must be an Activity, or this cast throws ClassCastException.
    val activity = LocalContext.current as Activity
    val googleSignInID = activity.getString(R.string.web_client_id)
    val googleSignInAPI = GoogleSignInAPI(activity, googleSignInID)

    // Remembered so the flag survives recompositions; it only ever changes from false to true,
    // which swaps the waiting branch for the loading branch and enables the upload effect.
    val checkInfo = remember { mutableStateOf(false) }

    // Registered once per composition; the callback runs after the sign-in activity returns, with
    // its ActivityResult as it.
    val signInLauncher =
        rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            val data = it.data
            Log.d(TAG, "[ check 1 ]")
            // With no result data nothing else happens, and the screen keeps showing the waiting
            // text.
            if (data != null) {
                Log.d(TAG, "[ check 2 ]")
                GoogleSignIn.getSignedInAccountFromIntent(data)
                    .addOnSuccessListener { account ->
                        Log.d(TAG, "[ check 3 ]")
                        if (account != null) {
                            Log.d(TAG, "[ check 4 ]")

                            // The Google ID token is passed with no access token.
                            val credential = GoogleAuthProvider.getCredential(account.idToken, null)
                            val auth = FirebaseAuth.getInstance()
                            val authResult = auth.signInWithCredential(credential)
                            authResult.addOnCompleteListener {
                                Log.d(TAG, "[ check 5 ]")
                                // This it is the Firebase sign-in task, which shadows the
                                // launcher's ActivityResult.
                                if (it.isSuccessful) {
                                    Log.d(TAG, "[ check 6 ]")
                                    // With no current user the chain stops silently.
                                    FirebaseAuth.getInstance().currentUser?.let { user ->
                                        user.getIdToken(true)
                                            ?.addOnCompleteListener { task: Task<GetTokenResult> ->
                                                Log.d(TAG, "[ check 7 ]")
                                                if (task.isSuccessful) {
                                                    Log.d(TAG, "[ check 8 ]")
                                                    Log.d(TAG, "uid = ${user.uid}")
                                                    Log.d(TAG, "name = ${user.displayName}")
                                                    Log.d(TAG, "email verify = ${user.isEmailVerified}")
                                                    Log.d(TAG, "email = ${user.email}")
                                                    Log.d(TAG, "-----------------")

                                                    // The Google sign-out comes only after Firebase
                                                    // sign-in and the token refresh have both succeeded,
                                                    // and just before the flag flips.
                                                    googleSignInAPI.signOut()
                                                    checkInfo.value = true

                                                } else {
                                                    // A failed token refresh leaves this screen; the
                                                    // later failure toast uses the text "(6)".
                                                    Toast.makeText(activity, "can't sign in (7)", Toast.LENGTH_SHORT).show()
                                                    nav.popBackStack()
                                                }
                                            }
                                    }

                                } else {
                                    // A failed Firebase sign-in is only logged, so the user stays
                                    // on the waiting text.
                                    Log.d(TAG, "task no success")

                                }
                            }

                        }
                    }.addOnFailureListener {
                        // Reached when the account cannot be read from the returned intent.
                        Log.d(TAG, "[ check 2.2 ]")
                        it.printStackTrace()
                    }
            }
        }

    if (checkInfo.value) {
        val context = LocalContext.current
        // Keyed on Unit, so the upload runs once when sign-in completes, not on every recomposition.
        LaunchedEffect(Unit) {
            // The token is refreshed a second time here, so the value sent to the view model comes
            // from this request.
            FirebaseAuth.getInstance().currentUser?.let { user ->
                user.getIdToken(true)?.let {
                    it.addOnCompleteListener { task: Task<GetTokenResult> ->
                        if (task.isSuccessful) {
                            // An account without a photo stores an empty URL.
                            val userPhotoUrl = user.photoUrl?.toString() ?: ""
                            // A null token becomes the text "null".
                            val tokenId = task.result.token.toString()

                            Log.d(TAG, user.uid)
                            Log.d(TAG, user.email.toString())
                            Log.d(TAG, user.displayName.toString())
                            Log.d(TAG, "-----")

                            // A missing email or display name is sent as the text "null", because
                            // toString() is called on a nullable value.
                            signInAppViewModel.updateUserInfo(user.uid,
                                user.email.toString(),
                                user.displayName.toString(),
                                tokenId,
                                userPhotoUrl,
                                true)

                            // Posts the same uid, name and photo URL used above.
                            quizRankViewModel.postUserInfo(user.uid,user.displayName.toString(),userPhotoUrl)


                        } else {
                            Toast.makeText(
                                context,
                                "can't sign in (6)",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                }
            }
        }
    }

    if (checkInfo.value) {
        Box(modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center) {
            // Starts when this branch enters composition, so the pop comes one second after the
            // flag flips. It does not wait for the upload callbacks above.
            LaunchedEffect(Unit){
                delay(1000)
                nav.popBackStack()
            }
            Text(text = "Loading...")
        }
    } else {
        Box(modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center) {
            // The effect runs on first composition; if the flag flips during the delay, the branch
            // leaves composition and the pending sign-in launch is cancelled.
            LaunchedEffect(Unit){
                delay(1000)
                googleSignInAPI.signIn(signInLauncher)
            }
            Text(text = "Please wait...")
        }
    }

}
