/*
 * Draws a full-width row holding a rounded, tertiary-coloured "Login" box that invokes the
 * caller's login callback when tapped.
 */
package com.x.goorukoreaexercisedemo1.game.vocabulary.quiz_rank.view.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

@Composable
fun LogInButton(
    login : () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
        ,verticalArrangement = Arrangement.Top
        , horizontalAlignment = Alignment.Start)
    {
        // Background comes before padding, so the colour and rounded shape cover the 8dp inset,
        // while clickable comes after padding, so only the inner area reacts to taps.
        Box(
            modifier = Modifier
                .background(
                    MaterialTheme.colorScheme.tertiary,
                    shape = RoundedCornerShape(10.dp)
                )
                .padding(8.dp)
                .clickable {
                    login()
                }
            , contentAlignment = Alignment.TopStart

        )
        {
            // Filling the width stretches the Box to the Column's full width, so TextAlign.Center
            // centres the label even though both containers align content to the start.
            Text(
                text = "Login",
                color = MaterialTheme.colorScheme.onTertiary,

                textAlign = TextAlign.Center,
                modifier = Modifier
                    .fillMaxWidth()
            )
        }
    }
}
