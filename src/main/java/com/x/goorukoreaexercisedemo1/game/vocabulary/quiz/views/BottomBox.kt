/*
 * Shows two equally wide answer tiles side by side at the bottom of the caller's area, and tapping
 * a tile calls userChoose with 1 for the left choice or 2 for the right. The caller's modifier
 * sizes the outer Box, the Row fills its width, and equal weights give each tile half.
 */
package com.x.goorukoreaexercisedemo1.game.vocabulary.quiz.views

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The choice numbers are fixed: 1 means choice_1 and 2 means choice_2, so the caller must map the
 * number back to its own answer.
 */
@Composable
fun BottomBox(choice_1: String, choice_2: String, userChoose: (choice:Int) -> Unit, modifier: Modifier) {

	Box(
			modifier.background(Color.Transparent),
			contentAlignment = Alignment.BottomCenter
	) {

		// Outer edges get 8dp and inner edges 4dp, so the gap between the tiles is 4 + 4 = 8dp,
		// matching the outer margins.
		Row(
				modifier = Modifier.fillMaxWidth(),
				horizontalArrangement = Arrangement.Start,
				verticalAlignment = Alignment.Top

		){

			// LEFT COLUMN
			Column(modifier = Modifier
					.weight(1f)
					.fillMaxSize()
					.padding(top = 8.dp)
					.padding(bottom = 8.dp)
					.padding(start = 8.dp)
					.padding(end = 4.dp)
					.background(MaterialTheme.colorScheme.primary, RoundedCornerShape(10.dp))
					.clickable(onClick = {userChoose(1)}),
					verticalArrangement = Arrangement.Center,
					horizontalAlignment = Alignment.CenterHorizontally
			){
				// Because padding comes before background and clickable, taps on the margins do
				// nothing and only the rounded tile responds.
				Text(
						text = choice_1,
						fontFamily = FontFamily.Monospace,
						textAlign = TextAlign.Center,
						fontSize = 35.sp
				)
			}

			// RIGHT COLUMN
			Column(modifier = Modifier
					.weight(1f)
					.fillMaxSize()
					.padding(top = 8.dp)
					.padding(bottom = 8.dp)
					.padding(start = 4.dp)
					.padding(end = 8.dp)
					.background(MaterialTheme.colorScheme.primary, RoundedCornerShape(10.dp))
					.clickable(onClick = {userChoose(2)}),
					verticalArrangement = Arrangement.Center,
					horizontalAlignment = Alignment.CenterHorizontally
			){
				// This uses the same 35sp monospace style as the left tile, and long choices wrap
				// within the half width.
				Text(
						text = choice_2,
						fontFamily = FontFamily.Monospace,
						textAlign = TextAlign.Center,
						fontSize = 35.sp
				)
			}
		} // End Row


	}

}
