/*
 * Holds one shared route content lambda that draws nothing, for destinations that need no screen.
 */
package com.x.goorukoreaexercisedemo1.app

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

object AppSingletons {
  // Route content that renders nothing
  internal val emptyRouteContent: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
  }
}
