/*
 * Composable screen that plays the question's audio whenever its sound value changes, then stacks
 * the question text group above an optional question image, all inside a full-size column.
 */
package com.x.goorukoreaexercisedemo1.exam.ex_960.test.view

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.TextUnit

import com.x.goorukoreaexercisedemo1.exam.ex_960.test.Exam960ViewModel
import com.x.goorukoreaexercisedemo1.exam.ex_960.test.UiStateExam

@Composable
fun Exam960View_6(
    vm: Exam960ViewModel,
    uisExam: UiStateExam,
    fontSize: TextUnit,
    increaseSize: () -> Unit,
    decreaseSize: () -> Unit,
    imgDialog: (Boolean, String) -> Unit,
    modifier: Modifier
) {
    // Play the question audio whenever it changes
    LaunchedEffect(uisExam.quesSound) {
        // The effect is keyed on quesSound, so recompositions with the same value do not replay
        // it; an empty sound value skips playback.
        if (uisExam.quesSound != "") vm.playAudio(uisExam.quesSound)
    }
    Column(
        modifier = Modifier.fillMaxSize()
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
        ) {
            // Size changes go back to the caller, and the new fontSize arrives on the next
            // recomposition.
            QuesGroup(vm, fontSize, { increaseSize() }, { decreaseSize() }, uisExam)
        }
        // The caller's modifier applies only to this row; with no image, the row stays empty.
        Row(modifier) {
            if (uisExam.quesImg != "") {
                // weight(1f) gives the image the row's remaining width; imgDialog is passed
                // through unchanged.
                QuesImg(uisExam, imgDialog, Modifier.weight(1f))
            }
        }
    }
}
