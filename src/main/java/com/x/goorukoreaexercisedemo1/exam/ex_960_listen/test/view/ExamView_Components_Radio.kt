/*
 * Draws the four answer options of an exam question, as text or as images, each with a radio
 * button and an optional check or cross mark. Each group composable keeps the chosen option number
 * in local state. When the question changes, it restores that number from the view model's answer
 * buffer, and it sends every new pick to vm.addUserAnswer. When vm.isAnswerMode is on, the radios
 * are disabled and every option is marked against uisExam.ans. ChoiceTextGroup chooses between two
 * text layouts by vm.isShowBorderBox, and ChoiceImageGroup sets images in a two-by-two grid whose
 * taps go to imgDialog.
 */
package com.x.goorukoreaexercisedemo1.exam.ex_960_listen.test.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

import com.x.goorukoreaexercisedemo1.R
import com.x.goorukoreaexercisedemo1.exam.ex_960_listen.test.Exam960ViewModel
import com.x.goorukoreaexercisedemo1.exam.ex_960_listen.test.UiStateExam

/**
 * Draws nothing outside answer mode. In answer mode, each option gets a mark, so the correct one
 * shows a check and every other one shows a red cross, whether the user picked it or not.
 */
@Composable
fun CheckCorrectIcon(isAnswerMode: Boolean, correct: Boolean) {
    if (isAnswerMode) {
        if (correct) {
            Image(painterResource(id = R.drawable.baseline_check), contentDescription = null)
        } else {
            Image(painterResource(id = R.drawable.baseline_close_red), contentDescription = null)
        }
    }
}

/**
 * The radio is disabled in answer mode, so select cannot be called then and the stored answer
 * stays fixed while results are shown.
 */
@Composable
fun ChoiceText(
    title: String,
    fontSize: TextUnit,
    c: String,
    correct: Boolean,
    selected: Boolean,
    isAnswerMode: Boolean,
    select: () -> Unit,
    modifier: Modifier
) {
    Row(modifier, Arrangement.Start, Alignment.CenterVertically) {
        CheckCorrectIcon(isAnswerMode, correct)
        // A Box stacks its children, so the title number is drawn over the radio button, both
        // centered, rather than beside it.
        Box(modifier = Modifier.background(Color.Transparent), contentAlignment = Alignment.Center) {
            RadioButton(
                selected = selected,
                onClick = { select() },
                enabled = !isAnswerMode
            ); Text(text = title)
        }
        // The option text is the only part that takes fontSize; the title number keeps the default
        // size.
        Text(text = c, fontSize = fontSize)
    }
}

/**
 * Only the radio button calls select; tapping the image opens it through imgDialog and leaves the
 * selection unchanged.
 */
@Composable
fun ChoiceImg(
    title: String,
    uri: String,
    selected: Boolean,
    correct: Boolean,
    isAnswerMode: Boolean,
    select: () -> Unit,
    imgDialog: (Boolean, String) -> Unit,
    modifier: Modifier
) {
    Row(modifier, Arrangement.Start, Alignment.CenterVertically) {
        CheckCorrectIcon(isAnswerMode, correct)
        // Here the title is drawn first and the radio on top of it, the reverse of the order in
        // ChoiceText.
        Box(modifier = Modifier.background(Color.Transparent), contentAlignment = Alignment.Center) {
            Text(text = title)
            RadioButton(selected = selected, onClick = { select() }, enabled = !isAnswerMode)
        }
        // The image stays clickable in answer mode, because only the radio is disabled.
        Box(modifier = Modifier.clickable { imgDialog(true, uri) }) {
            AsyncImage(model = uri)
        }
    }
}

/**
 * The two layouts differ only in spacing, and both keep their own selection state. When
 * isShowBorderBox flips, the other layout is composed fresh, starts at -1 and restores its choice
 * from the buffer again.
 */
@Composable
fun ChoiceTextGroup(vm: Exam960ViewModel, uisExam: UiStateExam, fontSize: TextUnit, modifier: Modifier) {
    if (vm.isShowBorderBox.value)
        ChoiceTextGroup_1(vm, uisExam, fontSize, modifier)
    else
        ChoiceTextGroup_2(vm, uisExam, fontSize, modifier)
}

/**
 * Options share the full height equally through weight(1f), so four options in a 400dp column get
 * 100dp each.
 */
@Composable
fun ChoiceTextGroup_1(vm: Exam960ViewModel, uisExam: UiStateExam, fontSize: TextUnit, modifier: Modifier) {
    // -1 matches none of the option numbers 1 to 4, so no radio is selected until the effect below
    // has run.
    val selectedIndex = remember { mutableIntStateOf(-1) }
    // 當題目切換時重置索引
    LaunchedEffect(uisExam.quesNum) {
        // Keyed on quesNum, this runs on first composition and again whenever the question number
        // changes. The lookup uses vm.index, so the restored choice is whatever the buffer holds
        // for that index at that moment.
        val record = vm.bufferAnswerMap[vm.index.intValue]
        // A missing record gives 0, which like -1 selects nothing; a record whose choose is 3
        // selects option 3.
        selectedIndex.intValue = record?.choose ?: 0
    }

    Column(modifier = modifier.fillMaxSize()) {
        // The local index is set before addUserAnswer so the button updates at once, whatever
        // the view model does with the answer.
        ChoiceText(
            title = "1",
            fontSize = fontSize,
            c = uisExam.c1,
            correct = uisExam.ans.toInt() == 1,
            selected = selectedIndex.intValue == 1,
            isAnswerMode = vm.isAnswerMode.value,
            select = { // 更新當前的選項索引
                selectedIndex.intValue = 1
                vm.addUserAnswer(1)
            },
            modifier = Modifier.weight(1f),
        )
        // Each option's correct flag compares ans converted with toInt to its own number. If ans
        // converts to 2, only option 2 gets the check in answer mode; if it converts to a value
        // outside 1 to 4, all four get crosses.
        ChoiceText(
            title = "2",
            fontSize = fontSize,
            c = uisExam.c2,
            correct = uisExam.ans.toInt() == 2,
            selected = selectedIndex.intValue == 2,
            isAnswerMode = vm.isAnswerMode.value,
            select = { // 更新當前的選項索引
                selectedIndex.intValue = 2
                vm.addUserAnswer(2)
            },
            modifier = Modifier.weight(1f),
        )

        ChoiceText(
            title = "3",
            fontSize = fontSize,
            c = uisExam.c3,
            correct = uisExam.ans.toInt() == 3,
            selected = selectedIndex.intValue == 3,
            isAnswerMode = vm.isAnswerMode.value,
            select = { // 更新當前的選項索引
                selectedIndex.intValue = 3
                vm.addUserAnswer(3)
            },
            modifier = Modifier.weight(1f),
        )

        ChoiceText(
            title = "4",
            fontSize = fontSize,
            c = uisExam.c4,
            correct = uisExam.ans.toInt() == 4,
            selected = selectedIndex.intValue == 4,
            isAnswerMode = vm.isAnswerMode.value,
            select = { // 更新當前的選項索引
                selectedIndex.intValue = 4
                vm.addUserAnswer(4)
            },
            modifier = Modifier.weight(1f),
        )

    }
}

/**
 * Same selection and restore logic as ChoiceTextGroup_1, but options keep their natural height
 * with 8dp above each, and the block is centered vertically.
 */
@Composable
fun ChoiceTextGroup_2(vm: Exam960ViewModel, uisExam: UiStateExam, fontSize: TextUnit, modifier: Modifier) {
    val selectedIndex = remember { mutableIntStateOf(-1) }
    // 當題目切換時重置索引
    LaunchedEffect(uisExam.quesNum) {
        // As in ChoiceTextGroup_1, a null buffer entry falls back to 0, so no option appears
        // selected for an unanswered question.
        val record = vm.bufferAnswerMap[vm.index.intValue]
        selectedIndex.intValue = record?.choose ?: 0
    }

    // Because the children have no weight, the spare height is split above and below the four
    // rows.
    Column(modifier = modifier.fillMaxSize(), verticalArrangement = Arrangement.Center) {
        ChoiceText(
            title = "1",
            fontSize = fontSize,
            c = uisExam.c1,
            correct = uisExam.ans.toInt() == 1,
            isAnswerMode = vm.isAnswerMode.value,
            selected = selectedIndex.intValue == 1,
            select = { // 更新當前的選項索引
                selectedIndex.intValue = 1
                vm.addUserAnswer(1)
            },
            modifier = Modifier.padding(top = 8.dp),
        )

        ChoiceText(
            title = "2",
            fontSize = fontSize,
            c = uisExam.c2,
            correct = uisExam.ans.toInt() == 2,
            isAnswerMode = vm.isAnswerMode.value,
            selected = selectedIndex.intValue == 2,
            select = { // 更新當前的選項索引
                selectedIndex.intValue = 2
                vm.addUserAnswer(2)
            },
            modifier = Modifier.padding(top = 8.dp),
        )

        ChoiceText(
            title = "3",
            fontSize = fontSize,
            c = uisExam.c3,
            isAnswerMode = vm.isAnswerMode.value,
            correct = uisExam.ans.toInt() == 3,
            selected = selectedIndex.intValue == 3,
            select = { // 更新當前的選項索引
                selectedIndex.intValue = 3
                vm.addUserAnswer(3)
            },
            modifier = Modifier.padding(top = 8.dp),
        )

        ChoiceText(
            title = "4",
            fontSize = fontSize,
            c = uisExam.c4,
            correct = uisExam.ans.toInt() == 4,
            isAnswerMode = vm.isAnswerMode.value,
            selected = selectedIndex.intValue == 4,
            select = { // 更新當前的選項索引
                selectedIndex.intValue = 4
                vm.addUserAnswer(4)
            },
            modifier = Modifier.padding(top = 8.dp),
        )

    }
}

/**
 * The selection handling matches the text groups; the differences are the grid layout and the
 * tap-to-enlarge image callback passed through to each option.
 */
@Composable
fun ChoiceImageGroup(
    vm: Exam960ViewModel,
    uisExam: UiStateExam,
    imgDialog: (Boolean, String) -> Unit,
    modifier: Modifier,
) {
    // Starts at -1 so that no image option is selected before the buffered answer is read.
    val selectedIndex = remember { mutableIntStateOf(-1) }
    // 當題目切換時重置索引
    LaunchedEffect(uisExam.quesNum) {
        // The buffer is read by vm.index while the effect is keyed on quesNum. A stored choose of
        // 4 selects the bottom-right image.
        val record = vm.bufferAnswerMap[vm.index.intValue]
        selectedIndex.intValue = record?.choose ?: 0
    }
    Column(modifier = modifier.fillMaxSize()) {
        // The two equal columns split the width in half, and Alignment.Top keeps them top-aligned
        // when their heights differ.
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.Top) {
            // The left column holds options 1 and 3 and the right column holds 2 and 4, so the
            // grid reads 1, 2 on top and 3, 4 below.
            Column(modifier = Modifier.weight(1f)) {

                ChoiceImg(
                    title = "1",
                    uri = uisExam.c1,
                    selected = selectedIndex.intValue == 1,
                    correct = uisExam.ans.toInt() == 1,
                    isAnswerMode = vm.isAnswerMode.value,
                    select = { // 更新當前的選項索引
                        selectedIndex.intValue = 1
                        vm.addUserAnswer(1)
                    },
                    imgDialog = imgDialog,
                    modifier = Modifier.weight(1f),
                )

                // Option 3 sits under option 1 in the left column, and weight(1f) gives the two
                // the same share of the column's height.
                ChoiceImg(
                    title = "3",
                    uri = uisExam.c3,
                    selected = selectedIndex.intValue == 3,
                    correct = uisExam.ans.toInt() == 3,
                    isAnswerMode = vm.isAnswerMode.value,
                    select = { // 更新當前的選項索引
                        selectedIndex.intValue = 3
                        vm.addUserAnswer(3)
                    },
                    imgDialog = imgDialog,
                    modifier = Modifier.weight(1f),
                )

            }

            // The right column mirrors the left one for options 2 and 4.
            Column(modifier = Modifier.weight(1f)) {
                ChoiceImg(
                    title = "2",
                    uri = uisExam.c2,
                    selected = selectedIndex.intValue == 2,
                    correct = uisExam.ans.toInt() == 2,
                    isAnswerMode = vm.isAnswerMode.value,
                    select = { // 更新當前的選項索引
                        selectedIndex.intValue = 2
                        vm.addUserAnswer(2)
                    },
                    imgDialog = imgDialog,
                    modifier = Modifier.weight(1f),
                )
                // Every option sets the shared selectedIndex, so picking 4 here clears a selection
                // made in the left column.
                ChoiceImg(
                    title = "4",
                    uri = uisExam.c4,
                    selected = selectedIndex.intValue == 4,
                    correct = uisExam.ans.toInt() == 4,
                    isAnswerMode = vm.isAnswerMode.value,
                    select = { // 更新當前的選項索引
                        selectedIndex.intValue = 4
                        vm.addUserAnswer(4)
                    },
                    imgDialog = imgDialog,
                    modifier = Modifier.weight(1f),
                )

            }

        }

    }

}
