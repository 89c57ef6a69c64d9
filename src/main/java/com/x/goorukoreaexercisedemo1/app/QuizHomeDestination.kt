/*
 * Renders the quiz home screen as a navigation destination. It passes along the held nav
 * controller and UI state, together with the current value of a shared premium flag.
 */
package com.x.goorukoreaexercisedemo1.app

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.x.goorukoreaexercisedemo1.AppScreenUiState
import com.x.goorukoreaexercisedemo1.game.vocabulary.quiz.QuizHomeScreen

internal class QuizHomeDestination(
    private val nav: NavHostController,
    private val uiState: AppScreenUiState,
    private val isPremium: MutableState<Boolean>,
) {
    @Composable
    operator fun AnimatedContentScope.invoke(backStackEntry: NavBackStackEntry) {
        QuizHomeScreen(
            isPremium = isPremium.value,
            nav = nav,
            uiState = uiState,
        )
    }
}
