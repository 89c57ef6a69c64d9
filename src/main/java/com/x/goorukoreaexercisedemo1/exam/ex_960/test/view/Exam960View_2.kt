/*
 * Builds an exam question screen with the question text on top and the answer choices below,
 * optionally beside a question image. QuesGroup receives the font size and the increase/decrease
 * callbacks. The row below puts QuesImg and ChoiceImageGroup side by side. The caller's modifier
 * styles that row, not the outer column. vm and uisExam are passed to the children unchanged, and
 * the same imgDialog callback goes to both image-related children.
 */
package com.x.goorukoreaexercisedemo1.exam.ex_960.test.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.TextUnit

import com.x.goorukoreaexercisedemo1.exam.ex_960.test.Exam960ViewModel
import com.x.goorukoreaexercisedemo1.exam.ex_960.test.UiStateExam

/**
 * 문제 view에는 문제와 선택지만 존재한다.
 */
@Composable
fun Exam960View_2(
    // param
    vm: Exam960ViewModel,
    uisExam: UiStateExam,
    fontSize: TextUnit,
    // event
    increaseSize: () -> Unit,
    decreaseSize: () -> Unit,
    imgDialog:(Boolean, String) -> Unit,
    modifier: Modifier,

    ){
    // 문제

    Column(
        modifier = Modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ){
        // Full width keeps the question block spanning the screen above the row, whatever the size
        // of its text.
        Column(
            modifier = Modifier
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // 문제
            QuesGroup(
                vm = vm,
                fontSize = fontSize,
                increaseSize = { increaseSize() },
                decreaseSize = { decreaseSize() },
                uisExam = uisExam
            )
        }

        // 이미지 관련 선택지
        Row (
            modifier = modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ){
            // 이미지가 존재하는 컴포넌트 그룹
            if(uisExam.quesImg != ""){
                // Both children have weight 1f, so with an image each gets half the row width.
                // Without one, the choices fill the row.
                QuesImg(
                    uisExam, imgDialog, Modifier.weight(1f)
                )
            }
            // 선지 그룹
            ChoiceImageGroup(
                fontSize = fontSize,
                vm = vm,
                uisExam = uisExam,
                imgDialog = imgDialog,
                modifier = Modifier.weight(1f)
            )
        }
    }
}
