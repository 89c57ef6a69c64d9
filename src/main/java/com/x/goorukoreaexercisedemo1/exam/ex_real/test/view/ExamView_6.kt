/*
 * Lays out one exam screen: the question group on top, then an optional question image, while a
 * side effect plays the question audio through the view model. The caller's modifier styles only
 * the image row.
 */
package com.x.goorukoreaexercisedemo1.exam.ex_real.test.view

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.TextUnit

import com.x.goorukoreaexercisedemo1.exam.ex_real.test.ExamViewModel
import com.x.goorukoreaexercisedemo1.exam.ex_real.test.UiStateExam

@Composable
fun ExamView_6(
    vm: ExamViewModel,

    uisExam: UiStateExam,

    fontSize: TextUnit,
    increaseSize: () -> Unit,
    decreaseSize: () -> Unit,

    imgDialog: (isShow: Boolean, imgPosition: String) -> Unit,
    modifier: Modifier
) {

    // Play the question audio whenever it changes
    LaunchedEffect(uisExam.quesSound) {
        // The effect restarts each time quesSound changes, and an empty string means there is no
        // audio, so nothing is played.
        if(uisExam.quesSound != "") {
            vm.playAudio(uisExam.quesSound)
        }
    }

    Column(modifier = Modifier.fillMaxSize()) {

        // クエスグループ
        Column(modifier = Modifier.fillMaxWidth()) {
            QuesGroup(vm, fontSize, { increaseSize() }, { decreaseSize() }, uisExam)
        }

        // イメージ
        Row(modifier = modifier) {
            if(uisExam.quesImg != "") {
                // The image is shown only when quesImg is non-empty, and weight(1f) gives it all
                // the row width left over.
                QuesImg(
                    uisExam = uisExam,

                    imgDialog = imgDialog,

                    modifier = Modifier.weight(1f)
                )
            }
        }
    }
}
