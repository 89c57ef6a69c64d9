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

// 문제 영역과 문제 이미지를 표시하는 컴포넌트
@Composable
fun Exam960View_5(
    vm: Exam960ViewModel,
    uisExam: UiStateExam,
    fontSize: TextUnit,
    increaseSize: () -> Unit,
    decreaseSize: () -> Unit,
    imgDialog: (showDialog: Boolean, msg: String) -> Unit,
    modifier: Modifier // 외부에서 전달된 Modifier
)
{
    //---------------
    // 오디오(문제 듣기)
    //---------------
    LaunchedEffect(key1 = uisExam.quesSound) {
        // uisExam.quesSound 값이 바뀌면 해당 값이 ""가 아닐때만 실행됨.
        if(uisExam.quesSound != "") {
            // This runs only when quesSound changes, so recompositions with the same value never
            // replay the audio. An empty value means there is no sound to play.
            vm.playAudio(uisExam.quesSound)
        }
    }

    //--------------------
    // 화면 기능
    //---------------------
    // 메인화면의 전체 영역
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // 문제란 영역의 전체 영역
        Column(
            modifier = Modifier
                .fillMaxWidth(), // 너비:채우기max
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The question text uses the fontSize passed in from outside.
            QuesGroup(vm, fontSize, { increaseSize() }, { decreaseSize() }, uisExam)
        }


        //----------------
        // 문제이미지
        //----------------
        // 주 Row, 가로 시작 정렬 , 세로 상단 정렬
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        )
        {
            // 문제 이미지가 있을 때만 표시
            if(uisExam.quesImg != "") {
                // The caller's modifier is applied only to the image Row, not to the outer Column.
                // As the Row's only weighted child, the image takes all the width left in that
                // Row. When quesImg is empty, the Row is still laid out but stays empty.
                QuesImg(
                    uisExam = uisExam,
                    imgDialog = imgDialog ,
                    modifier = Modifier// ★Row 영역에서 사용 중이므로 반드시 RowScope제약을 받는 weight, align이 사용되야됨
                        .weight(1f)
                )
            }
        }
    }
}
