/*
 * Stacks the exam screen's controls in one column: submit buttons, a time display, the radio
 * answers and prev/next buttons. Submit, prev and next call the view model directly, while back,
 * showAd and radio selection go out through the caller's callbacks.
 */
package com.x.goorukoreaexercisedemo1.exam.ex_960_listen.test.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.x.goorukoreaexercisedemo1.exam.ex_960_listen.test.Exam960ViewModel
import com.x.goorukoreaexercisedemo1.exam.ex_960_listen.test.UiStateRadio
import com.x.goorukoreaexercisedemo1.exam.ex_960.test.view.TimePanel

@Composable
fun ControlPanel(
    vm: Exam960ViewModel,
    uisRadio: UiStateRadio,
    selectedRadio: (String) -> Unit,
    back: () -> Unit,
    showAd: () -> Unit,
    modifier: Modifier
) {
    // The child weights add up to 1.75 and split the height in that ratio, so the radio panel gets
    // about 57% and each button row about 11%.
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        SubmitButtonPanel(
            showPopup = vm::submit,
            showAd = showAd,
            back = back,
            modifier = Modifier.weight(0.2f)
        )

        // The time panel and the radio panel both get the same switch value, read from the view
        // model in this pass.
        TimePanel(
            switch = vm.switch.intValue,
            time = vm.time.value,
            modifier = Modifier.weight(0.35f)
        )

        RadioPanel(
            vm,
            switch = vm.switch.intValue,
            selectedRadio = selectedRadio,
            uiStateRadio = uisRadio,
            modifier = Modifier.weight(1.0f)
        )
        PrevNextPanel(
            prev = { vm.prev() },
            next = { vm.next() },
            modifier = Modifier.weight(0.2f)
        )
    }
}
