/*
 * Draws a rounded light-blue panel that shows which exam section is running and how much time is
 * left. A section title sits above a white row. The row holds a gray cell reading "REMAIN TIME"
 * beside the caller's time string, which is shown as given with no formatting here.
 */
package com.x.goorukoreaexercisedemo1.exam.ex_real.test.view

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

/**
 * Only switch == 1 gives "READING"; any other value, such as 0 or 2, gives "LISTENING". The
 * caller's modifier is applied before this panel's own padding.
 */
@Composable
fun TimePanel(switch: Int, time: String, modifier: Modifier) {
    val title =
        if (switch == 1) {
            "READING"
        } else {
            "LISTENING"
        }

    // Padding comes before background, so the blue fill is inset 4dp inside the caller's bounds.
    Box(
        modifier
            .padding(4.dp)
            .fillMaxWidth()
            .background(Color(0xFF89ABC7), RoundedCornerShape(5.dp)),
        contentAlignment = Alignment.TopStart
    ) {

        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(text = title, fontSize = 10.sp)
            // Padding before the white background leaves a 4dp blue margin at the start, end and
            // bottom, but none at the top under the title.
            Row(
                Modifier
                    .padding(start = 4.dp, end = 4.dp, bottom = 4.dp)
                    .background(Color.White, RoundedCornerShape(5.dp)),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Both cells take weight 1f, so they split the row evenly; a 200dp row gives each
                // 100dp.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxSize()
                        .background(Color.Gray, RoundedCornerShape(5.dp)),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(text = "REMAIN", fontSize = 10.sp)
                    Text(text = "TIME", fontSize = 10.sp)
                }
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxSize(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // At 14sp, the time is drawn larger than the 10sp labels.
                    Text(text = time, fontSize = 14.sp)
                }
            }
        }
    }
}
