/*
 * Shows one exam question screen and plays its question audio whenever that audio value changes.
 * The upper area shows the question group and font-size controls, and the lower row shows an
 * optional image beside the choice texts. Every child reads from the same uisExam state and
 * receives vm, so their content follows the state passed in.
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
fun Exam960View_3(
    vm: Exam960ViewModel,
    uisExam: UiStateExam,
    fontSize: TextUnit,
    increaseSize: ()-> Unit,
    decreaseSize: ()-> Unit,
    imgDialog: (Boolean, String)-> Unit,
    modifier: Modifier

) {

    // Keyed on quesSound, so recompositions from font-size changes do not replay audio; it reruns
    // only when the sound value changes.
    LaunchedEffect(uisExam.quesSound) {
        if(uisExam.quesSound != "")
            vm.playAudio(uisExam.quesSound)
    }

    // The outer column uses a fresh Modifier; the caller's modifier is applied only to the lower
    // row.
    Column(
        Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        //  upper layout
        Column(
            Modifier
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            QuesGroup(
                vm,
                fontSize,
                increaseSize,
                decreaseSize,
                uisExam
            )

        }

        //  lower layout
        Row(
            modifier
            ,horizontalArrangement = Arrangement.Start
            ,verticalAlignment = Alignment.Top
        ) {

            // The image shows only when quesImg is not empty. It and the choices each take
            // weight 1f, so they share the row width.
            if(uisExam.quesImg != "")
                QuesImg(uisExam, imgDialog, Modifier.weight(1f))

            // When no image is shown, this is the only weighted child, so the choices take the
            // row's full width.
            ChoiceTextGroup(vm, uisExam, fontSize, Modifier.weight(1f))
        }
    }
}
