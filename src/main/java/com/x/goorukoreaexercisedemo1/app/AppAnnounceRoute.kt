/*
 * Binds the announcement screen to a navigation destination, handing it the held controller and
 * shared UI state whenever the host composes this route.
 */
package com.x.goorukoreaexercisedemo1.app

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.x.goorukoreaexercisedemo1.AppScreenUiState
import com.x.goorukoreaexercisedemo1.announce.AnnounceScreen

class AppAnnounceRoute(
    private val nav: NavHostController,
    private val uiState: AppScreenUiState,
) {
    @Composable
    operator fun invoke(
    scope: AnimatedContentScope,
    backStackEntry: NavBackStackEntry
)
{
    // Runs on every composition of the destination, with the same controller and state each time.
    AnnounceScreen(nav, uiState)
}
}
