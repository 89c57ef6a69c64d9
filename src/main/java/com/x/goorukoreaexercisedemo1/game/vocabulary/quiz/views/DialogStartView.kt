/*
 * Shows a full-screen start overlay with a nearly opaque gray layer and a large centered text
 * label on top. Tapping the label first calls closeStartDialog and then clickActiveProgressbar, so
 * one tap lets the caller both hide this overlay and start its progress bar.
 */
package com.x.goorukoreaexercisedemo1.game.vocabulary.quiz.views

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun DialogStartView(
    clickActiveProgressbar: () -> Unit,
    closeStartDialog: () -> Unit
) {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        // This is declared before the label's Box, so it is drawn underneath it; alpha 0.95 leaves
        // the screen behind faintly visible.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .alpha(0.95f)
                .background(Color.Gray) ,
            contentAlignment = Alignment.TopStart
        ) {
        }
        Box(
            modifier = Modifier
                .fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            // The padding before the background gives a 16dp outer margin, and the padding after
            // it gives 16dp of space inside the rounded surface.
            Text(
                text = "시작",
                modifier = Modifier
                    .padding(16.dp)
                    .background(MaterialTheme.colorScheme.surface, RoundedCornerShape(5.dp))
                    .padding(16.dp)
                    .clickable {
                        // The overlay is closed before the progress callback runs.
                        closeStartDialog()
                        clickActiveProgressbar()
                    },
                fontSize = 50.sp
            )
        }
    }
}
