/*
 * Lays out one listening-exam question screen from the given UI state: a question header group on
 * top, then a row with an optional question image beside the answer choices. Font-size callbacks
 * and the image-dialog callback are passed down to the child composables unchanged.
 */
package com.x.goorukoreaexercisedemo1.exam.ex_960_listen.test.view

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.TextUnit

import com.x.goorukoreaexercisedemo1.exam.ex_960_listen.test.Exam960ViewModel
import com.x.goorukoreaexercisedemo1.exam.ex_960_listen.test.UiStateExam

@Composable
fun Exam960View_3(
    vm: Exam960ViewModel,
    uisExam: UiStateExam,
    fontSize: TextUnit,
    increaseSize: () -> Unit,
    decreaseSize: () -> Unit,
    imgDialog: (showDialog: Boolean, img: String) -> Unit,
    modifier: Modifier
) {

    // Keyed on the sound path, so audio starts again only when that path changes, not on every
    // recomposition; an empty path skips playback.
    LaunchedEffect( uisExam.quesSound ){
        if (uisExam.quesSound != "") vm.playAudio(uisExam.quesSound)
    }


    Column( Modifier.fillMaxSize() ){
        Column(Modifier.fillMaxWidth()) {
            QuesGroup( vm , fontSize , { increaseSize() }  , { decreaseSize() } , uisExam)
        }
        Row(modifier) {
            // Both children take weight 1f, so with an image the row is split in half; without one
            // the choices fill the row.
            if (uisExam.quesImg != "") {
                QuesImg( uisExam , imgDialog  , Modifier.weight(1f) )
            }
            ChoiceTextGroup( vm , uisExam , fontSize , Modifier.weight(1f))
        }

    }
}
