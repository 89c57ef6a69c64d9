/*
 * Shows a full-width row of three equal buttons: Start, Hall of Fame and Close. Each button passes
 * its click straight to the callback the caller supplies, and the composable keeps no state of its
 * own.
 */
package com.x.goorukoreaexercisedemo1.game.vocabulary.quiz_rank.view.components

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The rank home's buttons for a signed-in user: start a ranked game, the hall of fame, close.
 */
@Composable
fun StartQuizRankButton(startGame: () -> Unit, hallOfFame: () -> Unit, close: () -> Unit) {
    Row(modifier = Modifier.fillMaxWidth()) {
        // Every button has weight(1f), so the row's width is split evenly. The paddings (end on
        // the first, both sides on the middle, start on the last) leave 8 dp between neighbours
        // and none at the row's edges.
        Button(onClick = startGame, modifier = Modifier.weight(1f).padding(end = 4.dp)) {
            Text(text = "Start")
        }
        // The buttons differ only in container color: Start uses the theme default, this one
        // tertiary and Close secondary.
        Button(
            onClick = hallOfFame,
            modifier = Modifier.weight(1f).padding(horizontal = 4.dp),
            colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.tertiary)
        ) {
            Text(text = "Hall of Fame")
        }
        Button(
            onClick = close,
            modifier = Modifier.weight(1f).padding(start = 4.dp),
            colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.secondary)
        ) {
            Text(text = "Close")
        }
    }
}
