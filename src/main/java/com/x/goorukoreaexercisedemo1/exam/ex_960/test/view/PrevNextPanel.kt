/*
 * Shows a full-width row of two equal-width Prev and Next buttons, each forwarding its click to a
 * callback supplied by the caller.
 */
package com.x.goorukoreaexercisedemo1.exam.ex_960.test.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun PrevNextPanel(
    prev: () -> Unit,
    next: () -> Unit,
    modifier: Modifier
) {


        // The caller's modifier is applied first, then fillMaxWidth is added to it.
        Row(
            modifier = modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Weight 1f on both buttons splits the row width in half. The padding sits inside each
            // half: 4dp at the outer edge and 2dp inside, leaving a 4dp gap between the buttons.
            Button(
                onClick = { prev() },
                modifier = Modifier
                        .weight(1f)
                        .padding(start = 4.dp, top = 0.dp, end = 2.dp, bottom = 0.dp)
            ) {
                Text(text = "Prev")
            }
            // Mirrors the Prev button's padding so the outer margins match.
            Button(
                onClick = { next() },
                modifier = Modifier
                        .weight(1f)
                        .padding(start = 2.dp, top = 0.dp, end = 4.dp, bottom = 0.dp)
            ) {
                Text(text = "Next")
            }
        }




}
