/*
 * Shows one exam question: it plays the question's audio whenever the sound value changes, then
 * lays out the question text with font size controls and, below it, the question image. Everything
 * it shows comes from uisExam, while playback goes through vm and enlarging the image goes through
 * imgDialog.
 */
package com.x.goorukoreaexercisedemo1.exam.ex_real.test.view

import android.annotation.SuppressLint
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

@SuppressLint("MutableCollectionMutableState")
@Composable
fun ExamView_5(
    vm: ExamViewModel,
    uisExam: UiStateExam,
    fontSize: TextUnit,
    increaseSize: () -> Unit,
    decreaseSize: () -> Unit,
    imgDialog: (Boolean, String) -> Unit,
    modifier: Modifier
) {

    // Keyed on quesSound, so playback restarts only when that value changes, not on every
    // recomposition; an empty value plays nothing.
    LaunchedEffect(uisExam.quesSound) {
        if (uisExam.quesSound != "") {
            vm.playAudio(uisExam.quesSound)
        }
    }

    Column(
        modifier = Modifier.fillMaxSize()
    ) {

        // 질문 텍스트 //
        Column(Modifier.fillMaxWidth()) {
            QuesGroup(vm, fontSize, { increaseSize() }, { decreaseSize() }, uisExam)
        }

        // Only this row gets the caller's modifier; the outer column builds its own.
        Row(
            modifier = modifier
        ) {
            // 문제 이미지 //
            if (uisExam.quesImg != "") {
                // weight(1f) lets the image fill the row's free width.
                QuesImg(
                    uisExam, imgDialog, Modifier
                        .weight(1f)
                )
            }


        }
    }
}
