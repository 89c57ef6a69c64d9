/*
 * Draws a rounded blue card for an exam screen that shows which section is running and how much
 * time is left. The caller passes the section code, the time text and a modifier, and nothing is
 * kept between recompositions. A section title sits on top. Below it is a row split into a gray
 * "REMAIN TIME" label on the left and the time value on the right.
 */
package com.x.goorukoreaexercisedemo1.exam.ex_960.test.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// Shows the current section (1 = reading, otherwise listening) and the remaining time
@Composable
fun TimePanel(
    switch: Int,
    time: String,
    modifier: Modifier
) {

    // Only the exact value 1 gives READING, so 0, 2 or any negative code all show LISTENING.
    val name = if (switch == 1) "READING" else "LISTENING"

    // The caller's modifier is applied before the 4dp padding, so the blue background is drawn
    // inside that inset and not under it.
    Box(
        modifier = modifier
            .padding(4.dp)
            .fillMaxWidth()
            .background(
                Color(0xFF89ABC7),
                RoundedCornerShape(5.dp)
            )
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            Text(
                text = name,
                fontSize = 10.sp
            )

            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
                modifier = Modifier
                    .padding(start = 4.dp, end = 4.dp, bottom = 4.dp)
                    .background(Color.White, RoundedCornerShape(5.dp))
            ) {
                // Both columns use weight(1F), so the row's width is split evenly between the
                // label and the time value.
                Column(
                    modifier = Modifier
                        .weight(1F)
                        .fillMaxSize()
                        .background(Color.Gray, RoundedCornerShape(5.dp)),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {

                    Text(
                        text = "REMAIN",
                        fontSize = 10.sp
                    )

                    Text(
                        text = "TIME",
                        fontSize = 10.sp
                    )

                }

                Column(
                    modifier = Modifier
                        .weight(1F)
                        .fillMaxSize(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {

                    // The time string is shown exactly as passed, at 14sp, larger than the 10sp
                    // labels.
                    Text(
                        text = time,
                        fontSize = 14.sp
                    )
                }
            }
        }
    }
}
