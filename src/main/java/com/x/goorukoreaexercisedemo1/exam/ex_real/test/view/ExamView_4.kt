/*
 * Renders a listen-and-answer exam question: a header group with font-size controls, then a row
 * with an optional question image beside the image choices. Question audio is played through the
 * view model, and image taps go to the caller's imgDialog callback.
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
fun ExamView_4(
    vm: ExamViewModel,
    uisExam: UiStateExam,
    fontSize: TextUnit,
    increaseSize: () -> Unit,
    decreaseSize: () -> Unit,
    imgDialog: (Boolean, String) -> Unit,
    modifier: Modifier
) {
    /**
     *   [문제]  듣고 대답하시요.
     *   문제 음성이 있으면 재생한다.
     */

    LaunchedEffect(key1 = uisExam.quesSound) {
        // The effect is keyed on quesSound, so recompositions such as font-size changes do not
        // replay the audio; an empty value means there is nothing to play.
        if (uisExam.quesSound != "") {
            vm.playAudio(uisExam.quesSound)
        }
    }

    Column(modifier = Modifier.fillMaxSize()) {
        Column(modifier = Modifier.fillMaxWidth()) {
            QuesGroup(vm, fontSize, { increaseSize() }, { decreaseSize() }, uisExam)
        }

        // Only this row uses the caller's modifier; the outer columns build their own.
        Row(modifier = modifier) {
            // quesImg 있는 경우
            if (uisExam.quesImg != ""){
                // Both children get weight 1f, so an image and the choices each take half the row.
                QuesImg(
                    uisExam,
                    imgDialog,
                    Modifier.weight(1f))
            }

            // 선택지: quesImg 없는 경우 ==> 전체 폭을 차지한다.
            ChoiceImageGroup(
                vm,
                uisExam,
                imgDialog,
                Modifier.weight(1f)
            )
        }
    }

}
