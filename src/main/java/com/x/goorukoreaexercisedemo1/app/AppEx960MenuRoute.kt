/*
 * Adapts the main 960 menu to a navigation destination: invoke waits until the language data has
 * loaded successfully, then renders Ex960MenuScreen with the premium flag, the nav controller and
 * the m1 texts.
 */
package com.x.goorukoreaexercisedemo1.app

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.x.goorukoreaexercisedemo1.AppScreenUiState
import com.x.goorukoreaexercisedemo1.StatusLang
import com.x.goorukoreaexercisedemo1.exam.ex_960.menu.Ex960MenuScreen

class AppEx960MenuRoute(
    private val uiState: AppScreenUiState,
    private val nav: NavHostController,
    private val isPremiumState: MutableState<Boolean>
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // Nothing is shown until the language data has loaded
        if (uiState.statusLang !is StatusLang.success) {
            return
        }
        // Because of the return above, statusLang is known here to be StatusLang.success, so its
        // m1 field can be read.
        Ex960MenuScreen(isPremiumState.value, nav, uiState.statusLang.m1)
    }
}
