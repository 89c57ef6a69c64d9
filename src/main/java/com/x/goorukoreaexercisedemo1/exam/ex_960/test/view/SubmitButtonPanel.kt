/*
 * Compose UI for the bottom button area of a test screen. SubmitButtonPanel keeps a remembered
 * flag that picks which of the two button layouts to show. A click on ButtonSubmit calls the
 * panel's showAd wrapper, which sets the flag, and then calls showPopup. The next recomposition
 * replaces the submit button with ButtonAnswerAndExit, whose buttons forward to showPopup and
 * back.
 */
package com.x.goorukoreaexercisedemo1.exam.ex_960.test.view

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
    // The flag lives only in remember, so it goes back to false, and the submit button shows
    // again, if the panel leaves composition or the activity is recreated.
    var isClickSubmitButton by remember { mutableStateOf(false) }
    Box(
        modifier = modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopStart) {
            // Once submitted, the submit button is replaced by the answer and exit buttons
            if (!isClickSubmitButton) {
                // The flag is set inside the showAd wrapper before the caller's showAd runs, so
                // the layout switches whatever that callback does.
                ButtonSubmit(
                    showPopup = {
                        showPopup()
                    },
                    showAd = {
                        isClickSubmitButton = true
                        showAd()
                    }
                )
            } else {
                ButtonAnswerAndExit(
                    showPopup = {
                        showPopup()
                    },
                    back = {
                        back()
                    }
                )
            }
        }
}

@Composable
fun ButtonSubmit(showPopup: () -> Unit, showAd: () -> Unit) {
    // One click fires both callbacks, the ad first and then the popup.
    Button(
        onClick = {
            showAd()
            showPopup()
        },
        modifier = Modifier.fillMaxWidth().padding(start = 4.dp, end = 4.dp)
    ) {
        Text(text = "提交答案")
    }
}


@Composable
fun ButtonAnswerAndExit(showPopup: () -> Unit, back: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 4.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Both buttons use weight 1f, so they split the row width equally. Their own 4dp side
        // padding adds to the row's 4dp horizontal padding.
        Button(
            onClick = {
                showPopup()
            },
            modifier = Modifier.weight(1f).padding(start = 4.dp, end = 4.dp)
        ) {
            Text("答案")
        }
        // The secondary container colour sets the exit button apart from the primary-coloured
        // answer button.
        Button(
            onClick = {
                back()
            },
            modifier = Modifier.weight(1f).padding(start = 4.dp, end = 4.dp),
            colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.secondary)
        ) {
            Text("退出")
        }
    }
}
