/*
 * Draws a small rounded number tile whose colour shows an active flag. Two boxes of the same size
 * sit stacked in one centred container: the first paints the background, and the second, drawn
 * over it, holds the label.
 */
package com.x.goorukoreaexercisedemo1.game.vocabulary.quiz_rank.view.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun NumberBox(no: String, isActive: Boolean, modifier: Modifier) {
    // Fills whatever space the caller's modifier allows and centres both 30 dp tiles, so they
    // overlap exactly.
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        // Background tile, green when active and light grey otherwise
        Box(
            modifier = Modifier
                .padding(2.dp)
                .background(
                    color = if (isActive) Color(0xFF0FFF50) else Color(0xFFF2F2F2),
                    shape = RoundedCornerShape(8.dp)
                )
                .size(30.dp),
            contentAlignment = Alignment.Center
        ) {

        }

        // Declared after the coloured tile so that Box draws it on top; its transparent background
        // leaves that colour visible.
        Box(
            modifier = Modifier
                .padding(2.dp)
                .background(
                    color = Color.Transparent,
                    shape = RoundedCornerShape(8.dp)
                )
                .size(30.dp),
            contentAlignment = Alignment.Center
        ) {
            Text(no)
        }
    }
}
