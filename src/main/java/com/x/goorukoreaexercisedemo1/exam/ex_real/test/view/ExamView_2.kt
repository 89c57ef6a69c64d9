/*
 * Lays out one exam question screen in Compose: a full-width QuesGroup on top, then a row with the
 * question image and the choice images side by side. The font-size callbacks go only to QuesGroup,
 * while imgDialog is shared by both image composables.
 */
package com.x.goorukoreaexercisedemo1.exam.ex_real.test.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.TextUnit

import com.x.goorukoreaexercisedemo1.exam.ex_real.test.ExamViewModel
import com.x.goorukoreaexercisedemo1.exam.ex_real.test.UiStateExam

/** 四选一+真题+图片问题 */
@Composable
fun ExamView_2(
    vm: ExamViewModel,
    uisExam: UiStateExam,
    fontSize: TextUnit,
    increaseSize: () -> Unit,
    decreaseSize: () -> Unit,
    imgDialog: (Boolean, String) -> Unit,

    modifier: Modifier,
) {

    // The outer column always fills the available size; the caller's modifier is applied to the
    // image row instead.
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        //真题
        Column(modifier = Modifier.fillMaxWidth()) {
            // The font size is passed positionally as the second argument.
            QuesGroup(vm = vm, fontSize, { increaseSize() }, { decreaseSize() }, uisExam)
        }

        //题目图片, 选择图片, 并排
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {

            //题目图片
            if (uisExam.quesImg != "") {
                // Both images get weight 1f, so they split the row evenly; when quesImg is empty,
                // ChoiceImageGroup is the only weighted child and takes the full width.
                QuesImg(uisExam, imgDialog, modifier = Modifier.weight(1f))
            }

            //选择图片
            ChoiceImageGroup(vm, uisExam, imgDialog, Modifier.weight(1f))
        }

    }
}
