package com.x.goorukoreaexercisedemo1.app

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

/**
 * Holds one shared lambda instead of creating one per use.
 */
object ComposableSingletonsAppKt {
  // Route content that renders nothing
  internal var lambda1: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
  }
}
