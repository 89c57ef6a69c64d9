/*
 * Lays out one exam question screen: it plays the question audio, shows the question group with
 * its font-size controls, and below it a row with the question image, if any, and the image
 * choices, both of which can open the image dialog.
 */
package com.x.goorukoreaexercisedemo1.exam.ex_960_listen.test.view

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

import com.x.goorukoreaexercisedemo1.exam.ex_960_listen.test.Exam960ViewModel
import com.x.goorukoreaexercisedemo1.exam.ex_960_listen.test.UiStateExam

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
    // Keyed on the sound string, so the effect reruns only when that string changes, not on
    // recompositions such as font resizing; an empty string plays nothing.
    LaunchedEffect(uisExam.quesSound) {
        if(uisExam.quesSound != "") vm.playAudio(uisExam.quesSound)
    }
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            QuesGroup(vm, fontSize, { increaseSize() }, { decreaseSize() }, uisExam)
        }
        // Only this row receives the caller's modifier; the columns above build fresh ones.
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // With no question image, the choice group's weight of 1f is the only one and fills
            // the row; otherwise the two split it evenly.
            if(uisExam.quesImg != "") {
                QuesImg(uisExam, imgDialog, Modifier.weight(1f))
            }
            ChoiceImageGroup(vm, uisExam, imgDialog, Modifier.weight(1f))
        }
    }
}
