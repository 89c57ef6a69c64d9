/*
 * Holds everything the home screen needs, so a navigation graph can render it with one invoke
 * call. The constructor captures the purchase manager, nav controller, UI state and two callbacks.
 * The composable invoke extension on AnimatedContentScope passes them unchanged to HomeScreen.
 */
package com.x.goorukoreaexercisedemo1.app

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.x.goorukoreaexercisedemo1.AppScreenUiState
import com.x.goorukoreaexercisedemo1.home.HomeScreen
import com.x.goorukoreaexercisedemo1.util.inapp_purchase.InAppPurchaseManager

internal class HomeDestination(
    private val inAppPurchaseManager: InAppPurchaseManager,
    private val nav: NavHostController,
    private val uiState: AppScreenUiState,
    private val loadLang: () -> Unit,
    private val clickContact: () -> Unit
) {
    @Composable
    operator fun AnimatedContentScope.invoke(backStackEntry: NavBackStackEntry) {
        HomeScreen(
            inAppPurchaseManager = inAppPurchaseManager,
            nav = nav,
            uiState = uiState,
            loadLang = loadLang,
            clickContact = clickContact,
        )
    }
}
