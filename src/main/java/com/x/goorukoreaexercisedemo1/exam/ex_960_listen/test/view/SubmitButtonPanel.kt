/*
 * Shows a submit button that, once pressed, is replaced by a pair of buttons for viewing answers
 * and exiting. SubmitButtonPanel keeps a remembered flag and chooses which pair to show from it.
 * It wraps the caller's showAd so the flag is set before that callback runs.
 */
package com.x.goorukoreaexercisedemo1.exam.ex_960_listen.test.view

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
    showPopup:()->Unit,
    showAd:()->Unit,
    back:()->Unit,
    modifier: Modifier){

    // Stays false until the submit click. Because it uses remember rather than rememberSaveable,
    // it is lost if the activity is recreated, and the submit button comes back.
    var isClickSubmitButton by remember {
        mutableStateOf(false)
    }

    Box(modifier = modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopStart) {


        if (!isClickSubmitButton) {
            ButtonSubmit(
                showPopup = showPopup,
                showAd = {
                    isClickSubmitButton = true
                    showAd()
                }
            )
        }else{
            ButtonAnswerAndExit(
                showPopup = showPopup,
                back = back
            )
        }

    }
}

@Composable
fun ButtonSubmit(showPopup: () -> Unit, showAd :()->Unit){
    // Clicking calls showAd first and then showPopup. Inside the panel, showAd has already flipped
    // the flag, so the panel switches to the answer and exit buttons while the popup opens.
    Button(
        onClick = {
            showAd()
            showPopup()
        },
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 4.dp, end = 4.dp),
        content = {Text(text = "제출하기")})
}

// 제출을 하면 답변 보기, 나가기 버튼 만들기
@Composable
fun ButtonAnswerAndExit(showPopup: () -> Unit, back :()->Unit){
    // 가로로 정렬
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 4.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    )
    {
        // Reuses the same showPopup as submit. This lets the popup be reopened as often as needed
        // after submitting.
        Button(onClick = showPopup,
            modifier = Modifier.weight(1f).padding(start = 4.dp, end = 4.dp),
            content = { Text("답변 보기")})
        // Both buttons use weight(1f), so they split the row width evenly. The secondary colour
        // sets exit apart from the answer button.
        Button(onClick = back,
            modifier = Modifier.weight(1f).padding(start = 4.dp, end = 4.dp),
            content = { Text("나가기")},
            colors = ButtonDefaults.buttonColors(MaterialTheme.colorScheme.secondary))
    }
}
