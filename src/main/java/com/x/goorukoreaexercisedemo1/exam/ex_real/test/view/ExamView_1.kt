/*
 * Lays out one exam question: a full-width header from QuesGroup, which gets the font size and
 * resize callbacks, sits above a row holding the optional question image and the text choices, and
 * the caller's modifier styles only that row.
 */
package com.x.goorukoreaexercisedemo1.exam.ex_real.test.view

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.TextUnit
import com.x.goorukoreaexercisedemo1.exam.ex_real.test.ExamViewModel
import com.x.goorukoreaexercisedemo1.exam.ex_real.test.UiStateExam

@Composable
fun ExamView_1(
    vm: ExamViewModel,
    uisExam: UiStateExam,
    fontSize: TextUnit,
    increaseSize: () -> Unit,
    decreaseSize: () -> Unit,
    imgDialog: (Boolean, String) -> Unit,
    modifier: Modifier,
) {
    Column(modifier = Modifier.fillMaxSize()) {// 文本输入单选题
        Column(
            modifier = Modifier.fillMaxWidth(),
        )
        { QuesGroup(vm, fontSize, { increaseSize() }, { decreaseSize() }, uisExam) }
        // 02 选择组区域
        Row(
            modifier = modifier,
        ) {
            // 有图片时显示题目图片
            if (uisExam.quesImg != "")
                // An empty quesImg skips the image, so the choices take the whole row; otherwise
                // each child gets half through an equal weight(1f).
                QuesImg(uisExam, imgDialog, modifier = Modifier.weight(1f))
            ChoiceTextGroup(vm = vm, uisExam, fontSize, modifier = Modifier.weight(1f))
        }
    }
}
