/*
 * Draws the quiz header, a full-width yellow strip holding a ProgressBar that gets the caller's
 * activity flag, quiz size and end callback.
 */
package com.x.goorukoreaexercisedemo1.game.vocabulary.quiz.views

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

@Composable
fun HeadBox(
    isProgressbarActive: Boolean,
    quizSize : Int,
    index : Int,
    size: Int,
    msg : String,
    endProgressBarListener: () -> Unit,
    modifier: Modifier
) {
    // The caller's modifier is applied outermost, so any padding it carries sits outside the
    // yellow background.
    Box(modifier = modifier
        .fillMaxWidth()
        .background(Color.Yellow)) {
        Column() {
            // Use the ProgressBar composable
            ProgressBar(
                isProgressbarActive = isProgressbarActive,
                quizSize = quizSize,
                endProgressBarListener = endProgressBarListener)
        }
    }
}
