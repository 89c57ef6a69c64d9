/*
 * Lays out one listening-exam question screen from the given UI state. When the question sound
 * value changes to a non-empty one, it is handed to the view model for playback. Below that, the
 * question group with font-size controls is drawn, then a row holding the question image when one
 * is set.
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
fun Exam960View_6(
    vm: Exam960ViewModel,
    uisExam: UiStateExam,
    fontSize: TextUnit, increaseSize: () -> Unit, decreaseSize: () -> Unit,
    imgDialog: (Boolean, String) -> Unit, modifier: Modifier

) {

    // Keyed on quesSound, the effect reruns only when that value changes, not on every
    // recomposition; an empty value skips playback.
    LaunchedEffect(uisExam.quesSound) { if (uisExam.quesSound != "") vm.playAudio(uisExam.quesSound) }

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

            QuesGroup(
                vm, fontSize,
                { increaseSize() }, { decreaseSize() }, uisExam
            )

        }


        // Only this row uses the caller's modifier; the outer columns build their own.
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {

            // With no image name the row stays empty; otherwise weight(1f) gives the image all
            // remaining row width.
            if(uisExam.quesImg != "") {
                QuesImg(uisExam, imgDialog, Modifier.weight(1f))
            }
        }

    }

}
