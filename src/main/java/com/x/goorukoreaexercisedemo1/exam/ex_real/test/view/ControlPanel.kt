/*
 * Lays out the exam controls by passing the view model's state and actions down to four child
 * panels, while the caller supplies the radio state and the select, back and ad callbacks.
 */
package com.x.goorukoreaexercisedemo1.exam.ex_real.test.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.x.goorukoreaexercisedemo1.exam.ex_real.test.ExamViewModel
import com.x.goorukoreaexercisedemo1.exam.ex_real.test.UiStateRadio

// Column of exam controls: submit buttons, timer, answer radios and prev/next navigation.
@Composable
fun ControlPanel(vm: ExamViewModel,
                 uisRadio: UiStateRadio,
                 selectedRadio: (String) -> Unit,
                 back: () -> Unit,
                 showAd: () -> Unit,
                 modifier: Modifier) {
    // Children split the height by weight: 0.2, 0.35, 1 and 0.2 sum to 1.75, so the radio panel
    // gets about 57% and each button row about 11%.
    Column(modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start) {

        SubmitButtonPanel(
            showPopup = { vm.submit() },
            showAd=showAd, back= back,
            modifier = Modifier.weight(0.2f))

        // Reading vm.switch.intValue and vm.time.value during composition subscribes this
        // function, so changes recompose it and pass fresh values down.
        TimePanel(switch = vm.switch.intValue,
            time =vm.time.value,
            modifier = Modifier.weight(0.35f))

        RadioPanel(
            vm,
            switch = vm.switch.intValue,
            selectedRadio = selectedRadio,
            uiStateRadio = uisRadio,
            modifier = Modifier.weight(1f)
        )

        PrevNextPanel(
            prev = { vm.prev() },
            next = { vm.next() },
            modifier = Modifier.weight(0.2f),
        )

    } // col
}
