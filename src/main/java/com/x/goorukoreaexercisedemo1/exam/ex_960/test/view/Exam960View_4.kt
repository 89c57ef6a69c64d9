/*
 * Lays out one exam question: the question group sits on top, and a row below holds an optional
 * question image beside the image choices. Font size and its resize callbacks go to the question
 * group, while the view model, UI state and image-dialog callback are shared with the children.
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
fun Exam960View_4(
    vm: Exam960ViewModel,
    uisExam: UiStateExam,
    fontSize: TextUnit,
    increaseSize: () -> Unit,
    decreaseSize: () -> Unit,
    imgDialog: (Boolean, String) -> Unit,
    modifier: Modifier
) {

    // Keyed on the sound path, so the clip plays once for each new sound value rather than on
    // every recomposition; an empty path plays nothing.
    LaunchedEffect(uisExam.quesSound) {
        if (uisExam.quesSound != "")vm.playAudio(uisExam.quesSound)
    }

    Column(modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Column (modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ){
            QuesGroup(vm, fontSize, { increaseSize() }, { decreaseSize() }, uisExam)
        }

        Row (
            modifier = modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ){

            // Both children take weight 1, so with an image the row splits in half, and without
            // one the choices fill the whole row.
            if (uisExam.quesImg != ""){
                QuesImg(uisExam, imgDialog, Modifier.weight(1f))
            }

            ChoiceImageGroup(fontSize, vm, uisExam, imgDialog, Modifier.weight(1f))
        }
    }
}
