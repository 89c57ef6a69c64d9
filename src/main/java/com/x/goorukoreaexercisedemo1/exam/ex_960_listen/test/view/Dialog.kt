/*
 * Draws a full-screen score overlay: a tap-absorbing outer layer, a half-transparent black scrim,
 * and a padded white rounded panel holding a close button and three score columns side by side.
 * All parts read from the same Exam960ViewModel, and closing goes through vm.closeScoreDialog().
 */
package com.x.goorukoreaexercisedemo1.exam.ex_960_listen.test.view

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.x.goorukoreaexercisedemo1.exam.ex_960_listen.test.Exam960ViewModel

@Composable
fun ScoreDialog(vm: Exam960ViewModel, modifier: Modifier = Modifier) {
    // The caller's modifier is reused on every nested element, so anything the caller sets on it
    // also applies to each of them.
    Box(
        modifier = modifier
            .fillMaxSize()
            .clickable { },
        contentAlignment = Alignment.TopStart,
    ) {
        // Applying alpha(0.5f) before background makes the black half-transparent; the empty
        // clickable keeps taps from reaching the screen beneath.
        Box(
            modifier = modifier
                .fillMaxSize()
                .alpha(0.5f)
                .background(Color.Black)
                .clickable { },
            contentAlignment = Alignment.TopStart,
        ) {}
        // Padding comes before background, so a 16dp margin of scrim stays visible around the
        // white panel.
        Box(
            modifier = modifier
                .fillMaxSize()
                .padding(16.dp)
                .background(Color.White, RoundedCornerShape(15.dp)),
            contentAlignment = Alignment.TopStart,
        ) {
            CloseIconButton { vm.closeScoreDialog() }
            Row(
                modifier = modifier
                    .fillMaxSize(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Weights 0.4, 0.3 and 0.3 sum to 1, so on a 1000px row the columns get 400px,
                // 300px and 300px.
                TotalScoreView(
                    vm = vm,
                    modifier = modifier.weight(0.4f),
                )
                ScoreReadingView(
                    vm = vm,
                    modifier = modifier.weight(0.3f),
                )
                ScoreListeningView(
                    vm = vm,
                    modifier = modifier.weight(0.3f),
                )
            }
        }
    }
}
