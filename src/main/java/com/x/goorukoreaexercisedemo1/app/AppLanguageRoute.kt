/*
 * Renders the language selection screen for its destination, giving it only the nav controller, so
 * it needs no loaded language data or premium flag.
 */
package com.x.goorukoreaexercisedemo1.app

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.x.goorukoreaexercisedemo1.language.LanguageScreen

class AppLanguageRoute(private val nav: NavHostController) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry){
        LanguageScreen(nav)
    }
}
