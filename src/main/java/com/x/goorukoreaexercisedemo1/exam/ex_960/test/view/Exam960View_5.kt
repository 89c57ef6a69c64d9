/*
 * Lays out one exam screen: a question block on top and, when the state holds an image, the
 * question image beneath it. The question's sound is played through the view model when it
 * changes, and the font-size and image-dialog callbacks are passed down unchanged.
 */
package com.x.goorukoreaexercisedemo1.exam.ex_960.test.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.TextUnit

import com.x.goorukoreaexercisedemo1.exam.ex_960.test.Exam960ViewModel
import com.x.goorukoreaexercisedemo1.exam.ex_960.test.UiStateExam

@Composable
fun Exam960View_5(
    vm: Exam960ViewModel,
    uisExam: UiStateExam,
    fontSize: TextUnit,
    increaseSize:()->Unit,
    decreaseSize:()->Unit,
    imgDialog:(Boolean, String)->Unit,
    modifier: Modifier,
){
    // The effect restarts only when quesSound changes, so each new question plays its sound once,
    // not on every recomposition.
    LaunchedEffect(uisExam.quesSound) {
        // An empty string means the question has no sound, so nothing is played.
        if(uisExam.quesSound != "") vm.playAudio(uisExam.quesSound)
    }//LaunchedEffect(uisExam.quesSound)

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ){// Column_상위

        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) { // Column_문제
            QuesGroup(
                vm = vm,
                fontSize = fontSize,
                increaseSize = { increaseSize() },
                decreaseSize = { decreaseSize() },
                uisExam = uisExam
            )
        }// ~Column_문제

        // Only this Row takes the caller's modifier; the Columns above build their own.
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            if (uisExam.quesImg != "") {
                // weight(1f) gives the image the Row's remaining width.
                QuesImg(uisExam, imgDialog, Modifier.weight(1f))
            }
        }// ~Row(이미지 있으면, 문제 중단에 출력)
    }//~Column_상위
}
