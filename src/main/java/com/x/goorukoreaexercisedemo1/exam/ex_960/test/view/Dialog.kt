/*
 * Shows a full-screen score overlay driven by an Exam960ViewModel: an outer box that swallows
 * taps, a half-transparent black scrim, and a white rounded panel on top. The panel holds a close
 * button that calls closeScoreDialog on the view model, and a row with three score views. The
 * caller's modifier is chained into every inner layout as well.
 */
package com.x.goorukoreaexercisedemo1.exam.ex_960.test.view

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

import com.x.goorukoreaexercisedemo1.exam.ex_960.test.Exam960ViewModel

@Composable
fun ScoreDialog(
    vm: Exam960ViewModel,
    modifier: Modifier = Modifier
){
    Box(
        modifier
            .fillMaxSize()
            .clickable(
                onClick = {
                    // consumes clicks so they do not reach the content behind
                },
            )
    ) {
        // Alpha comes before the black background, so the scrim is drawn at half opacity and the
        // content behind stays faintly visible.
        Box(
            modifier
                .fillMaxSize()
                .alpha(0.5F)
                .background(Color.Black)
                .clickable(
                    onClick = {
                        // consumes clicks so they do not reach the content behind
                    },
                )
        )

        // Padding comes before the background, so the white panel sits 16dp inside the screen
        // edges and the scrim shows in that margin.
        Box(
            modifier
                .fillMaxSize()
                .padding(16.dp)
                .background(Color.White, RoundedCornerShape(15.dp))
        ) {
            CloseIconButton{
                vm.closeScoreDialog()
            }

            Row(
                modifier = modifier
                    .fillMaxSize(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The weights add up to 1.0, so in a 400px row the total view gets 160px and the
                // reading and listening views get 120px each.
                TotalScoreView(vm, modifier.weight(0.4F))

                ScoreReadingView(vm, modifier.weight(0.3F))

                ScoreListeningView(vm, modifier.weight(0.3F))
            }
        }
    }
}
