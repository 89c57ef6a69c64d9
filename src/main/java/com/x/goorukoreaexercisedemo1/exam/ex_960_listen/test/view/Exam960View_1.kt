/*
 * Builds one exam question screen: a question group sits on top, and below it a row shows the
 * optional question image beside the list of choices. The view model, UI state and font size are
 * passed down unchanged, and the image dialog callback goes only to the image.
 */
package com.x.goorukoreaexercisedemo1.exam.ex_960_listen.test.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.TextUnit

import com.x.goorukoreaexercisedemo1.exam.ex_960_listen.test.Exam960ViewModel
import com.x.goorukoreaexercisedemo1.exam.ex_960_listen.test.UiStateExam

@Composable
fun Exam960View_1(
    vm: Exam960ViewModel,
    uisExam: UiStateExam,
    fontSize: TextUnit,
    increaseSize: () -> Unit,
    decreaseSize: () -> Unit,
    imgDialog: (Boolean, String) -> Unit,
    modifier: Modifier
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // 문제
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The size callbacks are wrapped in new lambdas, each of which simply invokes the
            // caller's function.
            QuesGroup(vm, fontSize, { increaseSize() }, { decreaseSize() }, uisExam)
        }

        // The caller's modifier is applied only to this row; the outer column always fills the
        // screen.
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // 이미지
            if (uisExam.quesImg != "") {
                // With an image, both children have weight 1f and split the row in half; without
                // one, the choices take the full width.
                QuesImg(
                    uisExam,
                    imgDialog,
                    modifier = Modifier.weight(1f)
                )
            }

            // 선택지
            ChoiceTextGroup(
                vm,
                uisExam,
                fontSize,
                Modifier.weight(1f)
            )
        }
    }
}
