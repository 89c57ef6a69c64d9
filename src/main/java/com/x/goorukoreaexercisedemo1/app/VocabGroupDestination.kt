/*
 * Renders the vocabulary group screen as a navigation destination. It forwards the held nav
 * controller and UI state, together with the current value of a shared premium flag.
 */
package com.x.goorukoreaexercisedemo1.app

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.x.goorukoreaexercisedemo1.AppScreenUiState
import com.x.goorukoreaexercisedemo1.game.vocabulary.vocab.VocabGroupScreen

internal class VocabGroupDestination(
    private val nav: NavHostController,
    private val uiState: AppScreenUiState,
    private val isPremium: MutableState<Boolean>,
) {
    @Composable
    operator fun AnimatedContentScope.invoke(backStackEntry: NavBackStackEntry) {
        VocabGroupScreen(
            isPremium = isPremium.value,
            nav = nav,
            uiState = uiState,
        )
    }
}
