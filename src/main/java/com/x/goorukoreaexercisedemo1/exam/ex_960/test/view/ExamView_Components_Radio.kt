/*
 * Draws the four answer choices of an exam question as radio rows, either as text only or as text
 * with an image, and marks each row right or wrong in answer mode. Each group keeps the selected
 * choice number in remembered local state. It restores that number from vm.bufferAnswerMap when
 * uisExam.quesNum changes. A tap updates the local state and then records the choice with
 * vm.addUserAnswer. ChoiceTextGroup picks one of two text layouts from vm.isShowBorderBox, and
 * ChoiceImageGroup lays the choices out as a two-by-two grid whose image taps go to imgDialog.
 */
package com.x.goorukoreaexercisedemo1.exam.ex_960.test.view

import androidx.compose.foundation.Image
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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import com.x.goorukoreaexercisedemo1.R
import com.x.goorukoreaexercisedemo1.exam.ex_960.test.Exam960ViewModel
import com.x.goorukoreaexercisedemo1.exam.ex_960.test.UiStateExam

/**
 * Draws nothing unless isAnswerMode is true. In answer mode it shows the check drawable when
 * correct is true and the red close drawable otherwise. Callers pass correct as "this row is the
 * right answer", not "the user chose right", so three of the four rows always get the close mark.
 */
@Composable
fun CheckCorrectIcon(isAnswerMode: Boolean, correct: Boolean) {
    if (isAnswerMode) {
        if (correct) {
            Image(painterResource(R.drawable.baseline_check), null)
        } else {
            Image(painterResource(R.drawable.baseline_close_red), null)
        }
    }
}

/**
 * A single choice row: the correctness mark, then the radio button with the choice number, then
 * the choice text. The radio is disabled in answer mode, so select can only fire while the user is
 * still answering.
 */
@Composable
fun ChoiceText(
    title: String,
    fontSize: TextUnit,
    c:String,
    correct:Boolean,
    selected:Boolean,
    isAnswerMode:Boolean,
    select:() -> Unit,
    modifier: Modifier,
){
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        CheckCorrectIcon(isAnswerMode = isAnswerMode, correct = correct)
        // The centered Box stacks the number text on top of the radio button rather than beside
        // it.
        Box(contentAlignment = Alignment.Center){
            RadioButton(selected = selected, onClick = {select()}, enabled = !isAnswerMode)
            Text(title)
        }
        Text(c, fontSize = fontSize)
    }
}

/**
 * Same row as ChoiceText, but the text and image sit in a clickable column. A tap calls
 * imgDialog(true, uri) to open the image. This click is not gated by isAnswerMode, so images can
 * still be opened after answers are shown.
 */
@Composable
fun ChoiceImg(
    fontSize: TextUnit,
    title: String,
    choiceTxt:String,
    uri: String,
    selected:Boolean,
    correct:Boolean,
    isAnswerMode: Boolean,
    select:() -> Unit,
    imgDialog:(Boolean,String)->Unit,
    modifier: Modifier){
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        CheckCorrectIcon(isAnswerMode = isAnswerMode, correct = correct)
        Box(contentAlignment = Alignment.Center){
            RadioButton(selected = selected, onClick = {select()}, enabled = !isAnswerMode)
            Text(title)
        }
        Box(
            modifier = Modifier.clickable(onClick = {
                imgDialog(true,uri)
            }),
            contentAlignment = Alignment.TopStart
        ) {
            Column {
                Text(choiceTxt, fontSize = fontSize)
                AsyncImage(uri)
            }
        }
    }
}

/**
 * Reads isShowBorderBox on every composition. Flipping it swaps in the other variant with fresh
 * remembered state, which its own LaunchedEffect then refills from the stored answers.
 */
@Composable
fun ChoiceTextGroup(vm: Exam960ViewModel, uisExam: UiStateExam, fontSize: TextUnit, modifier: Modifier){
    if (vm.isShowBorderBox.value){
        ChoiceTextGroup_1(vm, uisExam, fontSize, modifier)
    }
    else{
        ChoiceTextGroup_2(vm, uisExam, fontSize, modifier)
    }
}

@Composable
fun ChoiceTextGroup_1(vm: Exam960ViewModel, uisExam: UiStateExam, fontSize: TextUnit, modifier: Modifier) {
    // Starts at -1, which matches no choice, so no radio is selected until the effect below has
    // run.
    val state = remember { mutableIntStateOf(-1) }
    // Restore the stored choice whenever the question changes
    LaunchedEffect(key1 = uisExam.quesNum) {
        // The stored answer is looked up by vm.index, but the effect restarts only on a quesNum
        // change, so both are expected to move together. With no entry the state becomes 0, again
        // matching no choice. An entry whose choose is 3 selects row 3.
        val answer = vm.bufferAnswerMap[vm.index.intValue]
        if (answer == null)
            state.intValue = 0
        else
            state.intValue = answer.choose
    }

    // Each row gets weight 1f, so the four rows split the full height into equal quarters.
    Column(modifier = modifier.fillMaxSize()){
        // Row 1 counts as correct only when ans converts to 1. The select lambda sets the local
        // state first so the radio redraws at once, because state is not re-read from the map
        // until the question changes; addUserAnswer then stores the choice in the view model.
        ChoiceText(
            title = "1",
            fontSize = fontSize,
            c = uisExam.c1,
            correct = uisExam.ans.toInt() == 1,
            selected = state.intValue == 1,
            isAnswerMode = vm.isAnswerMode.value,
            select = {
                state.intValue = 1
                vm.addUserAnswer(1)
            },
            modifier = Modifier.weight(1f)
        )
        // Same wiring as row 1 with number 2 and text c2.
        ChoiceText(
            title = "2",
            fontSize = fontSize,
            c = uisExam.c2,
            correct = uisExam.ans.toInt() == 2,
            selected = state.intValue == 2,
            isAnswerMode = vm.isAnswerMode.value,
            select = {
                state.intValue = 2
                vm.addUserAnswer(2)
            },
            modifier = Modifier.weight(1f)
        )
        // Same wiring with number 3 and text c3.
        ChoiceText(
            title = "3",
            fontSize = fontSize,
            c = uisExam.c3,
            correct = uisExam.ans.toInt() == 3,
            selected = state.intValue == 3,
            isAnswerMode = vm.isAnswerMode.value,
            select = {
                state.intValue = 3
                vm.addUserAnswer(3)
            },
            modifier = Modifier.weight(1f)
        )
        // Same wiring with number 4 and text c4; the four rows differ only in their number and
        // text field.
        ChoiceText(
            title = "4",
            fontSize = fontSize,
            c = uisExam.c4,
            correct = uisExam.ans.toInt() == 4,
            selected = state.intValue == 4,
            isAnswerMode = vm.isAnswerMode.value,
            select = {
                state.intValue = 4
                vm.addUserAnswer(4)
            },
            modifier = Modifier.weight(1f)
        )
    }

}

@Composable
fun ChoiceTextGroup_2(vm: Exam960ViewModel, uisExam: UiStateExam, fontSize: TextUnit, modifier: Modifier) {
    // Starts at -1 for the same reason as in ChoiceTextGroup_1: no row is selected before the
    // stored answer is restored.
    val state = remember { mutableIntStateOf(-1) }
    // Restore the stored choice whenever the question changes
    LaunchedEffect(key1 = uisExam.quesNum) {
        // Same restoration as in ChoiceTextGroup_1, so both layouts show the same stored choice
        // for a question.
        val answer = vm.bufferAnswerMap[vm.index.intValue]
        if (answer == null)
            state.intValue = 0
        else
            state.intValue = answer.choose
    }

    // Instead of equal weights, rows keep their natural height with 8dp of top padding and are
    // centered vertically as a block.
    Column(modifier = modifier.fillMaxSize(), verticalArrangement = Arrangement.Center){
        ChoiceText(
            title = "1",
            fontSize = fontSize,
            c = uisExam.c1,
            correct = uisExam.ans.toInt() == 1,
            selected = state.intValue == 1,
            isAnswerMode = vm.isAnswerMode.value,
            select = {
                state.intValue = 1
                vm.addUserAnswer(1)
            },
            modifier = Modifier.padding(top = 8.dp)
        )
        ChoiceText(
            title = "2",
            fontSize = fontSize,
            c = uisExam.c2,
            correct = uisExam.ans.toInt() == 2,
            selected = state.intValue == 2,
            isAnswerMode = vm.isAnswerMode.value,
            select = {
                state.intValue = 2
                vm.addUserAnswer(2)
            },
            modifier = Modifier.padding(top = 8.dp)
        )
        ChoiceText(
            title = "3",
            fontSize = fontSize,
            c = uisExam.c3,
            correct = uisExam.ans.toInt() == 3,
            selected = state.intValue == 3,
            isAnswerMode = vm.isAnswerMode.value,
            select = {
                state.intValue = 3
                vm.addUserAnswer(3)
            },
            modifier = Modifier.padding(top = 8.dp)
        )
        // Last row; its padding matches the others, so the spacing between rows stays even.
        ChoiceText(
            title = "4",
            fontSize = fontSize,
            c = uisExam.c4,
            correct = uisExam.ans.toInt() == 4,
            selected = state.intValue == 4,
            isAnswerMode = vm.isAnswerMode.value,
            select = {
                state.intValue = 4
                vm.addUserAnswer(4)
            },
            modifier = Modifier.padding(top = 8.dp)
        )
    }

}

/**
 * Selection state and restoration work as in the text groups. Every choice also gets an image
 * whose file name is quesNum, a dot, the choice number and ".jpg" on a fixed base, so quesNum 12
 * choice 3 loads 12.3.jpg.
 */
@Composable
fun ChoiceImageGroup(fontSize: TextUnit, vm: Exam960ViewModel,
                     uisExam: UiStateExam,imgDialog:(Boolean,String)->Unit,
                     modifier: Modifier){
    val state = remember { mutableIntStateOf(-1) }
    // Restore the stored choice whenever the question changes
    LaunchedEffect(uisExam.quesNum) {
        val answer = vm.bufferAnswerMap[vm.index.intValue]
        if (answer == null)
            state.intValue = 0
        else
            state.intValue = answer.choose
    }

    Column(modifier = modifier.fillMaxSize()){
        // Two equal-width columns: the left holds choices 1 and 3, the right 2 and 4, so reading
        // across gives 1, 2 on top and 3, 4 below.
        Row(modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.Top){
            Column(modifier = Modifier.weight(1f)){
                // Choice 1, top left. Its select lambda updates the local state and the view model
                // just like the text rows.
                ChoiceImg(
                    fontSize = fontSize,
                    title = "1",
                    choiceTxt = uisExam.c1,
                    uri = "https://exam-images.example/test960_img/"+uisExam.quesNum+".1.jpg",
                    selected = state.intValue == 1,
                    correct = uisExam.ans.toInt() == 1,
                    isAnswerMode = vm.isAnswerMode.value,
                    select = {
                        state.intValue = 1
                        vm.addUserAnswer(1)
                    },
                    imgDialog = imgDialog,
                    modifier = Modifier.weight(1f)
                )
                // Choice 3 sits under choice 1 in the left column.
                ChoiceImg(
                    fontSize = fontSize,
                    title = "3",
                    choiceTxt = uisExam.c3,
                    uri = "https://exam-images.example/test960_img/"+uisExam.quesNum+".3.jpg",
                    selected = state.intValue == 3,
                    correct = uisExam.ans.toInt() == 3,
                    isAnswerMode = vm.isAnswerMode.value,
                    select = {
                        state.intValue = 3
                        vm.addUserAnswer(3)
                    },
                    imgDialog = imgDialog,
                    modifier = Modifier.weight(1f)
                )
            }
            // The right column gets the same weight as the left, so each takes half the row width.
            Column(modifier = Modifier.weight(1f)){
                // Choice 2, top right; its image file ends in ".2.jpg".
                ChoiceImg(
                    fontSize = fontSize,
                    title = "2",
                    choiceTxt = uisExam.c2,
                    uri = "https://exam-images.example/test960_img/"+uisExam.quesNum+".2.jpg",
                    selected = state.intValue == 2,
                    correct = uisExam.ans.toInt() == 2,
                    isAnswerMode = vm.isAnswerMode.value,
                    select = {
                        state.intValue = 2
                        vm.addUserAnswer(2)
                    },
                    imgDialog = imgDialog,
                    modifier = Modifier.weight(1f)
                )
                // Choice 4, bottom right. All four image rows pass the same imgDialog callback, so
                // the caller tells them apart only by the URL.
                ChoiceImg(
                    fontSize = fontSize,
                    title = "4",
                    choiceTxt = uisExam.c4,
                    uri = "https://exam-images.example/test960_img/"+uisExam.quesNum+".4.jpg",
                    selected = state.intValue == 4,
                    correct = uisExam.ans.toInt() == 4,
                    isAnswerMode = vm.isAnswerMode.value,
                    select = {
                        state.intValue = 4
                        vm.addUserAnswer(4)
                    },
                    imgDialog = imgDialog,
                    modifier = Modifier.weight(1f)
                )
            }
        }
    }
}
