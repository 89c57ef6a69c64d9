/*
 * Adapts the listening menu to a navigation destination: invoke waits until the language data has
 * loaded successfully, then renders Ex960ListenMenuScreen with the current premium flag, the nav
 * controller and the listening texts from that data.
 */
package com.x.goorukoreaexercisedemo1.app

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.x.goorukoreaexercisedemo1.AppScreenUiState
import com.x.goorukoreaexercisedemo1.StatusLang
import com.x.goorukoreaexercisedemo1.exam.ex_960_listen.menu.Ex960ListenMenuScreen

class AppEx960ListenMenuRoute(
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
        // After the early return the compiler treats statusLang as StatusLang.success, so
        // m1_listen can be read, and reading isPremiumState.value during composition redraws the
        // menu when the flag changes.
        Ex960ListenMenuScreen(isPremiumState.value, nav, uiState.statusLang.m1_listen)
    }
}
