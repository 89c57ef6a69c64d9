/*
 * Composes the Google sign-in screen for a navigation destination, passing it the controller and
 * the sign-in and quiz-rank view models this route holds.
 */
package com.x.goorukoreaexercisedemo1.app

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.x.goorukoreaexercisedemo1.auth.google.GoogleSignInScreen
import com.x.goorukoreaexercisedemo1.auth.main.SignInAppViewModel
import com.x.goorukoreaexercisedemo1.game.vocabulary.quiz_rank.viewmodel.QuizRankViewModel

class AppGoogleSignInRoute(
    private val nav: NavHostController,
    private val signInAppViewModel: SignInAppViewModel,
    private val quizRankViewModel: QuizRankViewModel,
) {
    @Composable
    operator fun invoke(
    scope: AnimatedContentScope,
    backStackEntry: NavBackStackEntry
)
{
    // The view models come from the constructor, so the screen shares the instances of whoever
    // built this route.
    GoogleSignInScreen(nav, signInAppViewModel, quizRankViewModel)
}
}
