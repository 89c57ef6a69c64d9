/*
 * Opens the real exam screen for the exam named in the back-stack entry, passing the audio
 * manager, the parsed exam id, the current premium flag and the nav controller to ExamScreen.
 */
package com.x.goorukoreaexercisedemo1.app

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.x.goorukoreaexercisedemo1.exam.ex_real.test.ExamScreen
import com.x.goorukoreaexercisedemo1.util.audio.AudioManager

class AppExRealRoute(
    private val audio: AudioManager,
    private val nav: NavHostController,
    private val isPremiumState: MutableState<Boolean>
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // exam_id arrives as a string, so "12" becomes 12; a missing id throws
        // IllegalStateException and a non-numeric one throws NumberFormatException.
        val examId = entry.arguments?.getString("exam_id").let { checkNotNull(it).toInt() }
        ExamScreen(audio, examId, isPremiumState.value, nav)
    }
}
