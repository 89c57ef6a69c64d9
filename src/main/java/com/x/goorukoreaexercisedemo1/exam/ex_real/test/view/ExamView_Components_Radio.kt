/*
 * Renders the four answer choices of an exam question, either as text rows or as a two-by-two grid
 * of images, each with a numbered radio button. Each group keeps the picked choice in local
 * Compose state. It restores that choice from the view model's bufferAnswerMap whenever the
 * question number changes. On a tap it updates that state and also passes the choice to
 * addUserAnswer. While the view model is in answer mode, the radio buttons are disabled and each
 * choice shows a check or a red cross, depending on whether its number matches the question's
 * answer.
 */
package com.x.goorukoreaexercisedemo1.exam.ex_real.test.view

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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

import com.x.goorukoreaexercisedemo1.R
import com.x.goorukoreaexercisedemo1.exam.ex_real.test.Answer
import com.x.goorukoreaexercisedemo1.exam.ex_real.test.ExamViewModel
import com.x.goorukoreaexercisedemo1.exam.ex_real.test.UiStateExam

/**
 * Draws the right-or-wrong mark for one choice. Outside answer mode it emits nothing, so the row
 * has no leading icon and its content starts further left.
 */
@Composable
fun CheckCorrectIcon(
    isAnswerMode: Boolean, correct: Boolean
) {
    if (isAnswerMode) {
        // The caller decides correctness by comparing the choice number with the question's
        // answer. Every other choice gets the red cross, whether or not the user selected it.
        if (correct) {
            Image(
                painter = painterResource(id = R.drawable.baseline_check),
                contentDescription = null,
            )
        } else {
            Image(
                painter = painterResource(id = R.drawable.baseline_close_red),
                contentDescription = null,
            )
        }
    }
}

/**
 * Lays out one text choice as a row of mark, numbered radio button and choice text. select goes
 * straight to the radio button, so it fires only while that button is enabled.
 */
@Composable
fun ChoiceText(title: String, fontSize: TextUnit, c: String, correct: Boolean, selected: Boolean, isAnswerMode: Boolean, select: () -> (Unit), modifier: Modifier
) {

    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        CheckCorrectIcon(isAnswerMode, correct)

        // The number is drawn in the same centered box as the radio button, so it sits on top of
        // the button's circle rather than beside it.
        Box(contentAlignment = Alignment.Center) {
//            선택버튼
            RadioButton(
                selected = selected,
                onClick = select,
                enabled = !isAnswerMode // 정답제출되면 선택 불가
            )
//            보기1,2,3,4
            Text(title)
        }

        // fontSize applies only to the choice text, not to the number label above the radio
        // button.
        Text(c, fontSize = fontSize)
    }
}

/**
 * Uses the same layout as ChoiceText but shows an image loaded from uri in place of text. Tapping
 * the image opens a dialog through imgDialog instead of selecting the choice.
 */
@Composable
fun ChoiceImg(title: String, uri: String, selected: Boolean, correct: Boolean, isAnswerMode: Boolean, select: () -> (Unit), imgDialog: (Boolean, String) -> (Unit), modifier: Modifier
) {

    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        CheckCorrectIcon(isAnswerMode, correct)

        Box(contentAlignment = Alignment.Center) {
            RadioButton(
                selected = selected,
//            선택버튼
                onClick = select,
                enabled = !isAnswerMode // 정답제출되면 선택 불가
            )
//            보기1,2,3,4
            Text(title)
        }

        Box(modifier = Modifier.clickable {
            // Passes true with this image's own uri so the caller can show that image; only the
            // radio button records an answer.
            imgDialog(true, uri)
        }, contentAlignment = Alignment.TopStart) {
            AsyncImage(uri)
        }


    }
}


/**
 * Switches between the two text layouts. When isShowBorderBox is set, ChoiceTextGroup_1 gives each
 * choice an equal share of the height. Otherwise ChoiceTextGroup_2 stacks the choices at their
 * natural height, centered, with 8 dp above each.
 */
@Composable
fun ChoiceTextGroup(
    vm: ExamViewModel,
    uisExam: UiStateExam,
    fontSize: TextUnit,
    modifier: Modifier
) {
    if (vm.isShowBorderBox.value) {
        ChoiceTextGroup_1(vm = vm, uisExam=uisExam, fontSize = fontSize, modifier = modifier)
    } else {
        ChoiceTextGroup_2(vm = vm, uisExam=uisExam, fontSize = fontSize, modifier = modifier)
    }
}
/**
 * 보기...텍스트
 */
@Composable
fun ChoiceTextGroup_1(
    vm: ExamViewModel,
    uisExam: UiStateExam,
    fontSize: TextUnit,
    modifier: Modifier
) {

// 선택버튼 ... 버퍼에 있는것으로 뿌리기위해
    var selectedIndex by remember { mutableIntStateOf(-1) }

    // Runs after the first composition and again each time quesNum changes, so for one frame
    // selectedIndex is still -1 and no button is selected. The stored answer is looked up by
    // vm.index, not by quesNum. A missing entry gives 0, which matches none of choices 1 to 4, so
    // all buttons clear. For example, moving to a question whose buffered Answer has choose = 3
    // marks only the third button.
    LaunchedEffect(uisExam.quesNum) {
        val answer: Answer? = vm.bufferAnswerMap[vm.index.intValue]
        selectedIndex = answer?.choose ?: 0
        // 문제 바뀔떄 선택버튼값 초기화ㅜㅜ
    }

    // Each choice gets weight 1f, so the four rows split the column height equally; a 400 dp
    // column gives each row 100 dp. Each select lambda sets the local index first, so the button
    // redraws at once, and then hands the same number to vm.addUserAnswer.
    Column(
        modifier = modifier.fillMaxSize(),//머가됐건 곽차는 상관않겠따.
    ) {
        //보기1
        ChoiceText(
            title = "1",
            fontSize = fontSize,
            c = uisExam.c1,
            correct = uisExam.ans.toInt() == 1,
            selected = selectedIndex == 1,
            isAnswerMode = vm.isAnswerMode.value,
            select = { selectedIndex = 1; vm.addUserAnswer(1) },//정답저장
            Modifier.weight(1f)
        )
        //보기2
        ChoiceText(
            title = "2",
            fontSize = fontSize,
            c=uisExam.c2,
            correct = uisExam.ans.toInt() == 2,
            selected = selectedIndex == 2,
            isAnswerMode = vm.isAnswerMode.value,
            select = { selectedIndex = 2; vm.addUserAnswer(2) },//정답저장
            Modifier.weight(1f)
        )
        //보기3
        ChoiceText(
            title = "3",
            fontSize = fontSize,
            c=uisExam.c3,
            correct = uisExam.ans.toInt() == 3,
            selected = selectedIndex == 3,
            isAnswerMode = vm.isAnswerMode.value,
            select = { selectedIndex = 3; vm.addUserAnswer(3) },//정답저장
            Modifier.weight(1f)
        )
        //보기4
        ChoiceText(
            title = "4",
            fontSize = fontSize,
            c=uisExam.c4,
            correct = uisExam.ans.toInt() == 4,
            selected = selectedIndex == 4,
            isAnswerMode = vm.isAnswerMode.value,
            select = { selectedIndex = 4; vm.addUserAnswer(4) },//정답저장
            Modifier.weight(1f)
        )
    }


}

/**
 * 보기...텍스트
 */

@Composable
fun ChoiceTextGroup_2(
    vm: ExamViewModel,
    uisExam: UiStateExam,
    fontSize: TextUnit,
    modifier: Modifier
) {

// 선택버튼 ... 버퍼에 있는것으로 뿌리기위해
    var selectedIndex by remember { mutableIntStateOf(-1) }

    // Repeats the restore step of ChoiceTextGroup_1. All three groups hold their own copy of this
    // logic, so any change to how the stored answer is read must be made in each of them.
    LaunchedEffect(uisExam.quesNum) {
        val answer: Answer? = vm.bufferAnswerMap[vm.index.intValue]
        selectedIndex = answer?.choose ?: 0
        // 문제 바뀔떄 선택버튼값 초기화ㅜㅜ
    }

    // Unlike ChoiceTextGroup_1, the rows are not weighted, so the block of four is centered
    // vertically in the full-size column and leftover space is split above and below it.
    Column(
        modifier = modifier.fillMaxSize(),//머가됐건 곽차는 상관않겠따.
        verticalArrangement = Arrangement.Center
    ) {
        //보기1
        ChoiceText(
            title = "1",
            fontSize = fontSize,
            c=uisExam.c1,
            correct = uisExam.ans.toInt() == 1,
            selected = selectedIndex == 1,
            isAnswerMode = vm.isAnswerMode.value,
            select = { selectedIndex = 1; vm.addUserAnswer(1) },//정답저장
            Modifier.padding(top = 8.dp)
        )
        //보기2
        ChoiceText(
            title = "2",
            fontSize = fontSize,
            c=uisExam.c2,
            correct = uisExam.ans.toInt() == 2,
            selected = selectedIndex == 2,
            isAnswerMode = vm.isAnswerMode.value,
            select = { selectedIndex = 2; vm.addUserAnswer(2) },//정답저장
            Modifier.padding(top = 8.dp)
        )
        //보기3
        ChoiceText(
            title = "3",
            fontSize = fontSize,
            c=uisExam.c3,
            correct = uisExam.ans.toInt() == 3,
            selected = selectedIndex == 3,
            isAnswerMode = vm.isAnswerMode.value,
            select = { selectedIndex = 3; vm.addUserAnswer(3) },//정답저장
            Modifier.padding(top = 8.dp)
        )
        //보기4
        ChoiceText(
            title = "4",
            fontSize = fontSize,
            c=uisExam.c4,
            correct = uisExam.ans.toInt() == 4,
            selected = selectedIndex == 4,
            isAnswerMode = vm.isAnswerMode.value,
            select = { selectedIndex = 4; vm.addUserAnswer(4) },//정답저장
            Modifier.padding(top = 8.dp)
        )
    }


}

/**
 * 보기...이미지
 */
@Composable
fun ChoiceImageGroup(
    vm: ExamViewModel,
    uisExam: UiStateExam,
    imgDialog: (Boolean, String) -> Unit,
    modifier: Modifier
) {

// 선택버튼 ... 버퍼에 있는것으로 뿌리기위해
    var selectedIndex by remember { mutableIntStateOf(-1) }

    // Restores the buffered choice for the current index whenever quesNum changes. A missing
    // Answer yields 0 and leaves all four image buttons unselected.
    LaunchedEffect(uisExam.quesNum) {
        val answer: Answer? = vm.bufferAnswerMap[vm.index.intValue]
        selectedIndex = answer?.choose ?: 0
        // 문제 바뀔떄 선택버튼값 초기화ㅜㅜ
    }
    // Lays the images out as a two-column grid, with choices 1 and 3 in the left column and 2 and
    // 4 in the right. Reading across the rows therefore gives 1, 2 and then 3, 4. Each column
    // takes half the width, and inside a column each image gets weight 1f of the height.
    Column(
        modifier = modifier.fillMaxSize() //머가됐건 곽차는 상관않겠따.
    ) {

// 보기 1~4 ... 이미지
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.Top
        ) {
// 보기1.3
            Column(modifier = Modifier.weight(1f)) {
                //보기 1
                ChoiceImg(
                    "1", uisExam.c1,
                    selected = selectedIndex == 1,
                    correct = uisExam.ans.toInt()==1,
                    isAnswerMode = vm.isAnswerMode.value,
                    select = { selectedIndex = 1; vm.addUserAnswer(1) },
                    imgDialog = imgDialog,
                    modifier = Modifier.weight(1f)
                )
                //보기 3
                ChoiceImg(
                    "3", uisExam.c3,
                    selected = selectedIndex == 3,
                    correct = uisExam.ans.toInt()==3,
                    isAnswerMode = vm.isAnswerMode.value,
                    select = { selectedIndex = 3; vm.addUserAnswer(3) },
                    imgDialog = imgDialog,
                    modifier = Modifier.weight(1f)
                )
            }
// 보기2,4
            Column(modifier = Modifier.weight(1f)) {
                //보기 2
                ChoiceImg(
                    "2", uisExam.c2,
                    selected = selectedIndex == 2,
                    correct = uisExam.ans.toInt()==2,
                    isAnswerMode = vm.isAnswerMode.value,
                    select = { selectedIndex = 2; vm.addUserAnswer(2) },
                    imgDialog = imgDialog,
                    modifier = Modifier.weight(1f)
                )
                //보기 4
                ChoiceImg(
                    "4", uisExam.c4,
                    selected = selectedIndex == 4,
                    correct = uisExam.ans.toInt()==4,
                    isAnswerMode = vm.isAnswerMode.value,
                    select = { selectedIndex = 4; vm.addUserAnswer(4) },
                    imgDialog = imgDialog,
                    modifier = Modifier.weight(1f)
                )
            }
        }
    }
}
