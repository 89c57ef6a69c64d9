/*
 * Compose pieces for the results screen of the 960 listening exam: corner home and close buttons,
 * a grid of per-question marks for each section, and a total-score panel. The reading and
 * listening views take their answer lists from Exam960ViewModel. Each list is split into three
 * columns of ten by ResultView, which picks a check, cross or dash cell for each answer. Tapping
 * any cell sends that answer's index to vm.updateIndex. TotalScoreView copies the score strings
 * out of the view model into local state, and does so whenever vm.random changes.
 */
package com.x.goorukoreaexercisedemo1.exam.ex_960_listen.test.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.x.goorukoreaexercisedemo1.R
import com.x.goorukoreaexercisedemo1.exam.ex_960_listen.test.Answer
import com.x.goorukoreaexercisedemo1.exam.ex_960_listen.test.Exam960ViewModel

/**
 * Fills the parent so the home icon sits in the top-start corner. Because padding comes before
 * clickable, only the icon itself responds to taps and runs event, not the 24 dp margin around it.
 */
@Composable
fun HomeIconButton(event: () -> Unit) {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        Image(
            modifier = Modifier
                .padding(24.dp)
                .clickable {
                    event()
                },
            painter = painterResource(R.drawable.baseline_home),
            contentDescription = null
        )
    }
}

/**
 * Mirrors the home button into the top-end corner. The modifier order (padding 24, gray circle,
 * padding 4, clickable) draws the circle 4 dp wider than the icon, but only the icon area inside
 * that ring is tappable.
 */
@Composable
fun CloseIconButton(event: () -> Unit) {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopEnd
    ) {
        Image(
            modifier = Modifier
                .padding(24.dp)
                .background(Color.LightGray, CircleShape)
                .padding(4.dp)
                .clickable {
                    event()
                },
            painter = painterResource(R.drawable.baseline_close),
            contentDescription = null
        )
    }
}

/**
 * Shows a "Reading" heading over three equal-width columns covering list positions 0–9, 10–19 and
 * 20–29, so answerReads is expected to hold at least 30 entries.
 */
@Composable
fun ScoreReadingView(vm: Exam960ViewModel, modifier: Modifier) {
    // Returning from inside the when leaves the composable with nothing drawn, so an empty list
    // shows no heading and no empty columns.
    val answerReads = when {
        (vm.answerReads.isEmpty()) -> {
            return
        }

        else -> {
            vm.answerReads
        }
    }
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            "Reading",
            fontWeight = FontWeight.Bold,
            modifier = Modifier
                .padding(
                    start = 24.dp, top = 24.dp, end = 24.dp, bottom = 0.dp
                )
                .fillMaxWidth(),
            textAlign = TextAlign.Start
        )
        Row(
            modifier = modifier
                .padding(24.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Each column forwards taps to vm.updateIndex, which receives the tapped answer's own
            // index field.
            ResultView(
                answerReads, 0, 9, { x -> vm.updateIndex(x) },
                modifier.weight(1f)
            )
            ResultView(
                answerReads, 10, 19, { x -> vm.updateIndex(x) },
                modifier.weight(1f)
            )
            ResultView(
                answerReads, 20, 29, { x -> vm.updateIndex(x) },
                modifier.weight(1f)
            )
        }
    }
}

/**
 * Same layout as ScoreReadingView, but fed by vm.answerListens and headed "Listening". It likewise
 * draws nothing while that list is empty and reads positions 0 to 29.
 */
@Composable
fun ScoreListeningView(vm: Exam960ViewModel, modifier: Modifier) {
    val answerListens = when {
        (vm.answerListens.isEmpty()) -> {
            return
        }

        else -> {
            vm.answerListens
        }
    }
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            "Listening",
            fontWeight = FontWeight.Bold,
            modifier = Modifier
                .padding(start = 24.dp, top = 24.dp, end = 24.dp, bottom = 0.dp)
                .fillMaxWidth(),
            textAlign = TextAlign.Start
        )
        Row(
            modifier = modifier
                .padding(24.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            ResultView(
                answerListens, 0, 9,
                { x -> vm.updateIndex(x) },
                modifier.weight(1f)
            )
            ResultView(
                answerListens, 10, 19,
                { x -> vm.updateIndex(x) },
                modifier.weight(1f)
            )
            ResultView(
                answerListens, 20, 29,
                { x -> vm.updateIndex(x) },
                modifier.weight(1f)
            )
        }
    }
}

/**
 * Renders positions startIndex through endIndex of r as stacked rows. Each row is weighted 1f so
 * they share the column height evenly; for example, 10..19 gives ten rows, each a tenth of the
 * column.
 */
@Composable
fun ResultView(
    r: ArrayList<Answer>,
    startIndex: Int,
    endIndex: Int,
    gotoExam: (index: Int) -> Unit,
    modifier: Modifier,
) {
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The range is inclusive at both ends, and r[index] is read directly, so every position in
        // it must exist in r.
        for (index in (startIndex..endIndex)) {
            val answer = r[index]
            // index -1 marks an empty slot
            if (answer.index == -1) {
                // A blank weighted Text keeps the empty slot's height, so the rows below stay
                // level with the neighbouring columns.
                Text(
                    "", Modifier.weight(1f)
                )
            } else {
                // An answer that is active and correct gets a check, and one that is active but
                // not correct gets a red cross. An inactive answer gets its number with a dash
                // whatever isCorrect holds.
                when {
                    (answer.active) -> {
                        when {
                            (answer.isCorrect) -> {
                                CorrectIconView(
                                    answer, gotoExam,
                                    modifier = Modifier.weight(1f)
                                )
                            }

                            else -> {
                                InCorrectIconView(
                                    answer, gotoExam,
                                    modifier = Modifier.weight(1f)
                                )
                            }
                        }
                    }

                    else -> {
                        NoInputIconView(
                            answer, gotoExam,
                            modifier = Modifier.weight(1f)
                        )
                    }
                }
            }
        }
    }
}

/**
 * The whole row is clickable and passes ans.index to goto. That is the answer's stored index, not
 * its position in the list.
 */
@Composable
fun CorrectIconView(ans: Answer, goto: (index: Int) -> Unit, modifier: Modifier) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable {
                goto(ans.index)
            },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Text(ans.quesNum)
        // The check drawable marks a correct answer next to its question number.
        Image(
            painter = painterResource(id = R.drawable.baseline_check),
            contentDescription = null
        )
    }
}

/**
 * Identical to CorrectIconView except that it uses the red close drawable to mark a wrong answer.
 */
@Composable
fun InCorrectIconView(ans: Answer, goto: (index: Int) -> Unit, modifier: Modifier) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable {
                goto(ans.index)
            },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Text(ans.quesNum)
        Image(
            painter = painterResource(id = R.drawable.baseline_close_red),
            contentDescription = null
        )
    }
}

/**
 * For an unanswered question, shows quesNum followed by " -" with no icon. The row stays clickable
 * so the question can still be opened.
 */
@Composable
fun NoInputIconView(ans: Answer, goto: (index: Int) -> Unit, modifier: Modifier) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable {
                goto(ans.index)
            },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            ans.quesNum + " -",
            modifier = modifier.weight(1f)
        )
    }
}


/**
 * Shows the overall score centred over a 120 dp gray disc, with the Reading and Listening
 * sub-scores in small rounded chips below it.
 */
@Composable
fun TotalScoreView(vm: Exam960ViewModel, modifier: Modifier) {
    // These local copies hold the displayed texts. They start empty and are filled only by the
    // effect below.
    val txtScoreState = remember {
        mutableStateOf("")
    }
    val txtScoreReadState = remember {
        mutableStateOf("")
    }
    val txtScoreListenState = remember {
        mutableStateOf("")
    }
    // The effect runs on first composition and again whenever vm.random.doubleValue changes,
    // copying the three score strings as they are at that moment. The copy happens inside a
    // coroutine, so later changes to those strings show up here only after a new random value
    // triggers the effect.
    LaunchedEffect(key1 = vm.random.doubleValue) {
        txtScoreState.value = vm.txtScore.value
        txtScoreReadState.value = vm.txtScoreRead.value
        txtScoreListenState.value = vm.txtScoreListen.value
    }
    // The lighter gray fills the disc and the sub-score strip, and the darker gray backs each
    // sub-score value.
    val scoreBackground = Color(0xFFCCCCCC)
    val scoreBoxBackground = Color(0xFF999999)

    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Column(
            modifier = Modifier.padding(24.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                "Score",
                fontWeight = FontWeight.Bold
            )
            // The Box stacks its children, drawing the disc first and the score text on top, both
            // centred.
            Box(
                modifier = Modifier.padding(16.dp),
                contentAlignment = Alignment.Center
            ) {
                Box(
                    modifier = Modifier
                        .size(120.dp)
                        .fillMaxSize()
                        .aspectRatio(1f)
                        .align(Alignment.Center)
                        .background(
                            color = scoreBackground,
                            shape = CircleShape
                        )
                ) {
                    Text("")
                }
                Column {
                    Text(txtScoreState.value)
                }
            }
            // The strip sits below the disc and holds the Reading and Listening pairs side by
            // side.
            Row(
                modifier = Modifier
                    .background(
                        color = scoreBackground,
                        shape = RoundedCornerShape(5.dp)
                    ),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Row(
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        "Reading",
                        modifier = Modifier.padding(start = 4.dp),
                        fontSize = 12.sp
                    )
                    // The 4 dp padding on each side of the darker background leaves a gap around
                    // the chip within the strip and room between the chip's edge and its text.
                    Text(
                        txtScoreReadState.value,
                        modifier = Modifier
                            .padding(4.dp)
                            .background(
                                color = scoreBoxBackground,
                                shape = RoundedCornerShape(5.dp)
                            )
                            .padding(4.dp),
                        fontSize = 12.sp
                    )
                }
                Row(
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        "Listening",
                        modifier = Modifier.padding(start = 4.dp),
                        fontSize = 12.sp
                    )
                    // Styled the same as the reading chip, but shows the listening sub-score
                    // copied by the effect.
                    Text(
                        txtScoreListenState.value,
                        modifier = Modifier
                            .padding(4.dp)
                            .background(
                                color = scoreBoxBackground,
                                shape = RoundedCornerShape(5.dp)
                            )
                            .padding(4.dp),
                        fontSize = 12.sp
                    )
                }
            }
        }
    }
}
