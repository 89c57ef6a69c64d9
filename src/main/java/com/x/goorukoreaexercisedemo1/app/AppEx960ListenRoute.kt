package com.x.goorukoreaexercisedemo1.app

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.x.goorukoreaexercisedemo1.exam.ex_960_listen.test.Exam960ListenScreen
import com.x.goorukoreaexercisedemo1.util.audio.AudioManager

class AppEx960ListenRoute(
    private val audio: AudioManager,
    private val nav: NavHostController,
    private val isPremiumState: MutableState<Boolean>
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // These follow the same rules as AppEx960Route: fr and se must be present and numeric. A
        // missing value throws IllegalStateException and a non-number throws
        // NumberFormatException.
        val fr = entry.arguments?.getString("fr").let { checkNotNull(it).toInt() }
        val se = entry.arguments?.getString("se").let { checkNotNull(it).toInt() }
        Exam960ListenScreen(audio, fr, se, isPremiumState.value, nav)
    }
}
