/*
 * Lays out one exam question screen: the question group sits on top, and below it a row holds an
 * optional question image next to the answer choices. The view model, UI state and font size pass
 * down to the children. Font-size changes and image-dialog requests go back up through the
 * callbacks.
 */
package com.x.goorukoreaexercisedemo1.exam.ex_960.test.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.TextUnit

import com.x.goorukoreaexercisedemo1.exam.ex_960.test.Exam960ViewModel
import com.x.goorukoreaexercisedemo1.exam.ex_960.test.UiStateExam

@Composable
fun Exam960View_1(
    vm: Exam960ViewModel, uisExam: UiStateExam, fontSize: TextUnit,
    increaseSize: ()-> Unit, decreaseSize: ()-> Unit,
    imgDialog: (Boolean, String)-> Unit, modifier: Modifier
) {
    // The outer column takes a fresh Modifier, and the caller's modifier is applied only to the
    // row below.
    Column(modifier = Modifier
        .fillMaxSize(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        Column(
            modifier = Modifier
                .fillMaxWidth(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            QuesGroup(vm = vm, fontSize = fontSize, increaseSize = { increaseSize() },
                decreaseSize = { decreaseSize() }, uisExam = uisExam)
        }

        Row(modifier = modifier, horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
            // With a non-empty quesImg, the image and choices each take weight 1f and split the
            // row in half. Without one, the choices fill the row alone.
            if (uisExam.quesImg != "") {
                QuesImg(uisExam = uisExam, imgDialog = imgDialog, modifier = Modifier.weight(1f))
            }

            ChoiceTextGroup(vm = vm, uisExam = uisExam, fontSize = fontSize, modifier = Modifier.weight(1f))
        }
    }
}
