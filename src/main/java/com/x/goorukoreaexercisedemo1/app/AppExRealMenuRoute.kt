/*
 * Adapts the real-exam menu to a navigation destination: invoke waits until the language data has
 * loaded successfully, then renders ExRealMenuScreen with the premium flag, the m0 texts and the
 * nav controller.
 */
package com.x.goorukoreaexercisedemo1.app

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.x.goorukoreaexercisedemo1.AppScreenUiState
import com.x.goorukoreaexercisedemo1.StatusLang
import com.x.goorukoreaexercisedemo1.exam.ex_real.menu.ExRealMenuScreen

class AppExRealMenuRoute(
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
        // Unlike the 960 menus, this screen takes the texts before nav.
        ExRealMenuScreen(isPremiumState.value, uiState.statusLang.m0, nav)
    }
}
