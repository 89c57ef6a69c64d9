/*
 * Sign-in menu destination. On each composition it reads the current sign-in state and passes the
 * user's photo, name and login flag to the screen. It also passes callbacks that open the
 * google_sign_in or line_sign_in routes, log out, or pop back.
 */
package com.x.goorukoreaexercisedemo1.app

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.x.goorukoreaexercisedemo1.auth.main.MainAuthScreen
import com.x.goorukoreaexercisedemo1.auth.main.SignInAppViewModel
import com.x.goorukoreaexercisedemo1.auth.main.SignInUiState

class AppMainAuthRoute(
    private val signInUiState: State<SignInUiState>,
    private val nav: NavHostController,
    private val signInAppViewModel: SignInAppViewModel,
) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry
    ) {
        // Reading signInUiState.value inside the composable subscribes this destination to that
        // state, so a login or logout recomposes it with the new name, photo and flag.
        val displayName = signInUiState.value.name
        MainAuthScreen(
            imgUrl = signInUiState.value.photoUrl,
            displayName = displayName,
            isLogin = signInUiState.value.isLogin,
            googleSignIn = MainAuthGoogleSignInAction(nav),
            lineSignIn = MainAuthLineSignInAction(nav),
            logout = MainAuthLogoutAction(signInAppViewModel, nav),
            close = MainAuthCloseAction(nav),
        )
    }
}
