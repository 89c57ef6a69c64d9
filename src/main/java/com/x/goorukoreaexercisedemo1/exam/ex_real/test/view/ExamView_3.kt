/*
 * Shows one exam question: a full-width question header with font-size controls, then a row with
 * the optional question image beside the answer choices. Data comes from uisExam, and vm is passed
 * down to the child views. Font size is held by the caller and changed through the increase and
 * decrease callbacks.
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
fun ExamView_3(
    vm: ExamViewModel,
    uisExam: UiStateExam,

    fontSize: TextUnit,
    increaseSize: () -> Unit,
    decreaseSize: () -> Unit,
    imgDialog: (Boolean, String) -> Unit,

    modifier: Modifier
) {

    // Plays the question's audio whenever its sound changes
    LaunchedEffect( uisExam.quesSound) {
        if(uisExam.quesSound != "") vm.playAudio( uisExam.quesSound)
    }



    Column(
        modifier = Modifier
            .fillMaxSize()
    ) {
        Column(
            modifier = Modifier.fillMaxWidth()
        )
        {
            QuesGroup(vm, fontSize, { increaseSize() }, { decreaseSize() }, uisExam)
        }

        // Only this row takes the caller's modifier; the outer columns build their own.
        Row(
            modifier = modifier
        ) {
            if(uisExam.quesImg != "")
                // Both children have weight 1f, so when an image is shown it and the choices split
                // the row width equally; without one, the choices fill the whole row.
                QuesImg(uisExam = uisExam, imgDialog = imgDialog, Modifier.weight(1f))

            ChoiceTextGroup(vm = vm, uisExam = uisExam, fontSize = fontSize, Modifier.weight(1f))
        }
    }
}
