/*
 * Rank quiz play destination. It passes the navigation controller and the signed-in uid straight
 * to the quiz screen instead of callback objects.
 */
package com.x.goorukoreaexercisedemo1.app

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.x.goorukoreaexercisedemo1.auth.main.SignInUiState
import com.x.goorukoreaexercisedemo1.game.vocabulary.quiz_rank.view.QuizScreen_Rank

class AppQuizRankRoute(
    private val nav: NavHostController,
    private val signInUiState: State<SignInUiState>
) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry
    ) {
        // The uid is read from signInUiState.value on each composition, so the quiz gets the
        // current user after a sign-in change.
        QuizScreen_Rank(
            nav = nav,
            uid = signInUiState.value.uid
        )
    }
}
