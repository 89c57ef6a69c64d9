/*
 * Lays out the exam controls as one column: submit buttons, time, question choices and prev/next.
 * It reads vm.switch and vm.time and passes their current values down as plain values. Submit,
 * prev and next go to vm methods, while answer selection, back and showing an ad go to the
 * caller's lambdas.
 */
package com.x.goorukoreaexercisedemo1.exam.ex_960.test.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.x.goorukoreaexercisedemo1.exam.ex_960.test.Exam960ViewModel
import com.x.goorukoreaexercisedemo1.exam.ex_960.test.UiStateRadio

/**
 * 시험 컨트롤 패널: 제출, 시간, 문항 선택, 이전/다음
 */
@Composable
fun ControlPanel(
    vm: Exam960ViewModel  // 시험에 관한 데이터가 담긴 뷰-모델
    , uisRadio: UiStateRadio  // 문항 ui 데이터
    , selectedRadio: (String) -> Unit  // 문항 선택 처리를 위한 lambda
    , back: () -> Unit
    , showAd: () -> Unit
    , modifier: Modifier
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            ,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        SubmitButtonPanel(
            showPopup = vm::submit,
            showAd = showAd,
            back = back,
            modifier = Modifier.weight(0.2f)
        )

        TimePanel(
            switch = vm.switch.intValue
                ,
            time = vm.time.value
                ,
            modifier = Modifier.weight(0.35f)
        )

        // The weights sum to 1.75 (0.2 + 0.35 + 1.0 + 0.2). This panel gets 1.0/1.75, about 57% of
        // the height. The submit and prev/next panels each get about 11%, and time gets about 20%.
        RadioPanel(
            vm = vm
            , switch = vm.switch.intValue   // 현재시험문제번호
            , selectedRadio = selectedRadio
            , uiStateRadio = uisRadio
            , Modifier.weight(1.0f)  // 남은 영역을 weight 비율로 채움
        )

        PrevNextPanel(
            prev = { vm.prev() }
            , next = { vm.next() }
            , modifier = Modifier.weight(0.2f)
        )
    }
}
