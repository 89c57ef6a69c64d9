/*
 * Renders the action area under an exam: a single submit button first, then an answer-view button
 * and an exit button side by side after it is pressed. SubmitButtonPanel holds a remembered flag
 * that picks which layout to draw, and it wraps the caller's showAd so that pressing submit also
 * flips the flag. The flag is only set, never cleared here, so the panel stays in the two-button
 * state while it remains in composition.
 */
package com.x.goorukoreaexercisedemo1.exam.ex_real.test.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun SubmitButtonPanel(
    showPopup: () -> Unit,
    showAd: () -> Unit,
    back: () -> Unit,
    modifier: Modifier
) {
    // Kept with remember, so it survives recomposition but starts again as false if the panel
    // leaves the composition.
    var isClickSubmitButton by remember { mutableStateOf(false) }

    Box(
        modifier = modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        if (!isClickSubmitButton) {
            ButtonSubmit(
                showPopup,
                showAd = {
                    isClickSubmitButton = true
                    showAd()
                }
            )
        } else {
            ButtonAnswerAndExit(showPopup, back)
        }

    }

}


@Composable
fun ButtonSubmit(
    showPopup: () -> Unit,
    showAd: () -> Unit
) {
    Button(
        onClick = {
            showAd()
            showPopup()
        },
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 4.dp, end = 4.dp),
        content = {
            Text(
                text = "제출하기"
            )
        }
    )
}

@Composable
fun ButtonAnswerAndExit(
    showPopup: () -> Unit,
    back: () -> Unit,
) {

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 4.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Button(
            onClick = showPopup,
            modifier = Modifier
                .weight(1f)
                .padding(start = 4.dp, end = 4.dp),
            content = {
                Text(
                    text = "답 보기"
                )
            }
        )
        Button(
            onClick = back,
            modifier = Modifier
                .weight(1f)
                .padding(start = 4.dp, end = 4.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = MaterialTheme.colorScheme.secondary
            ),
            content = {
                Text(
                    text = "나가기"
                )
            }
        )
    }

}
