/*
 * Turns a back-stack entry into the 960 test screen by parsing its fr and se arguments to integers
 * and passing them, with the shared audio manager, premium flag and nav controller, to
 * Exam960Screen.
 */
package com.x.goorukoreaexercisedemo1.app

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.x.goorukoreaexercisedemo1.exam.ex_960.test.Exam960Screen
import com.x.goorukoreaexercisedemo1.util.audio.AudioManager

class AppEx960Route(
    private val audio: AudioManager,
    private val nav: NavHostController,
    private val isPremiumState: MutableState<Boolean>
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // An argument of "3" gives 3; if fr is absent checkNotNull throws IllegalStateException,
        // and a value such as "x" makes toInt throw NumberFormatException.
        val fr = entry.arguments?.getString("fr").let { checkNotNull(it).toInt() }
        val se = entry.arguments?.getString("se").let { checkNotNull(it).toInt() }
        Exam960Screen(audio, fr, se, isPremiumState.value, nav)
    }
}
