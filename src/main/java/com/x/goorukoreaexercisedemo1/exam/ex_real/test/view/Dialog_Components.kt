/*
 * Composables for an exam result screen: two corner icon buttons, per-section answer grids and a
 * total score summary. ScoreReadingView and ScoreListeningView take an answer list from
 * ExamViewModel and split it into three ResultView columns of ten positions each. Each position is
 * drawn as a correct, incorrect or no-input row, and tapping a row passes that answer's index to
 * vm.updateIndex. TotalScoreView copies the view model's three score strings into local state
 * inside a LaunchedEffect keyed on vm.random, so its text is refreshed only on first composition
 * and when that key changes.
 */
package com.x.goorukoreaexercisedemo1.exam.ex_real.test.view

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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.x.goorukoreaexercisedemo1.R
import com.x.goorukoreaexercisedemo1.exam.ex_real.test.Answer
import com.x.goorukoreaexercisedemo1.exam.ex_real.test.ExamViewModel

/**
 * Fills the whole parent so the aligned image sits in the top-left corner. Because clickable comes
 * after the 24dp padding, only the image itself responds to taps, not the padding around it.
 */
@Composable
fun HomeIconButton(event:()->Unit){
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart , ) {
        Image(
            painter = painterResource(R.drawable.baseline_home),
            contentDescription = null,
            modifier = Modifier
                .padding(24.dp)
                .clickable { event() }
        )
    }
}
/**
 * Same layout as HomeIconButton, pinned top-right. The grey circle is drawn between the two
 * paddings, so it extends 4dp beyond the image. The clickable area is only the inner image, not
 * that 4dp ring.
 */
@Composable
fun CloseIconButton(event:()->Unit){
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopEnd , ) {
        Image(
            painter = painterResource(R.drawable.baseline_close),
            contentDescription = null,
            modifier = Modifier
                .padding(24.dp).background(Color.LightGray, CircleShape).padding(4.dp)
                .clickable { event() }
        )
    }
}
@Composable
fun ScoreReadingView(vm: ExamViewModel, modifier: Modifier) {

    // Draws nothing when there are no answers. ResultView reads list positions 0 through 29
    // directly, so a non-empty list is expected to hold at least 30 entries.
    if (vm.answerReads.size == 0) return

    var answerReads = vm.answerReads

    Column(
        modifier = modifier.fillMaxSize(),
        Arrangement.Center,
        Alignment.CenterHorizontally
    ) {
        Text(
            "Reading",
            modifier = Modifier
                .padding(start = 24.dp, top = 24.dp, end = 24.dp)
                .fillMaxWidth(),
            fontWeight = FontWeight.Bold ,
            textAlign = TextAlign.Start
        )
        // Three columns of equal weight, each covering ten consecutive list positions. For
        // example, position 14 lands in the second column as its fifth row.
        Row(
            modifier = modifier.padding(24.dp).fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The lambda forwards the tapped Answer's own index field, not its position in the
            // list, to vm.updateIndex.
            ResultView(answerReads, 0, 9, { vm.updateIndex(it) }, modifier.weight(1f))
            ResultView(answerReads, 10, 19, { vm.updateIndex(it) }, modifier.weight(1f))
            ResultView(answerReads, 20, 29, { vm.updateIndex(it) }, modifier.weight(1f))
        }

    }
}

@Composable
fun ScoreListeningView(vm : ExamViewModel, modifier: Modifier) {

    // Same empty-list early return as the reading grid, with the same requirement of at least 30
    // entries when the list is non-empty.
    if(vm.answerListens.size == 0) return

    var answerListens = vm.answerListens

    Column(
        modifier = modifier.fillMaxSize(),
        Arrangement.Center,
        Alignment.CenterHorizontally
    ) {
        Text(
            "Listening",
            modifier = Modifier
                .padding(start = 24.dp, top = 24.dp, end = 24.dp)
                .fillMaxWidth(),
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Start
        )
        Row(
            modifier = modifier.padding(24.dp).fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Same split as the reading grid: positions 0–9, 10–19 and 20–29.
            ResultView(answerListens, 0, 9, { vm.updateIndex(it) }, modifier.weight(1f))
            ResultView(answerListens, 10, 19, { vm.updateIndex(it) }, modifier.weight(1f))
            ResultView(answerListens, 20, 29, { vm.updateIndex(it) }, modifier.weight(1f))
        }
    }
}

/**
 * Renders one row per position in the inclusive range startIndex..endIndex, so passing 0 and 9
 * gives ten rows. Every row, placeholder or not, gets weight 1, so the rows share the column
 * height equally and line up across neighbouring columns.
 */
@Composable
fun ResultView(r: ArrayList<com.x.goorukoreaexercisedemo1.exam.ex_real.test.Answer>, startIndex : Int, endIndex : Int, gotoExam : (Int)->(Unit), modifier: Modifier) {
    Column(
        modifier = modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        for (i in startIndex..endIndex) {
            val answer = r[i]
            // An index of -1 marks an empty slot. The blank weighted Text keeps that slot's height
            // so the rows below it do not shift up.
            if (answer.index == -1) {
                Text(
                    "",
                    modifier = Modifier.weight(1f),
                )
            } else {
                // active decides between a graded icon and the no-input row. isCorrect is
                // consulted only for active answers, so an inactive answer shows as unanswered
                // whatever its isCorrect value.
                if(answer.active)
                {
                    if (answer.isCorrect) {
                        CorrectIconView(answer, { gotoExam(it) }, Modifier.weight(1f))
                    } else {
                        InCorrectIconView(answer, { gotoExam(it) }, Modifier.weight(1f))
                    }
                }else{
                    NoInputIconView(answer, { gotoExam(it) }, Modifier.weight(1f))
                }
            }
        }
    }
}
/**
 * Shows the question number followed by a check image. The whole row is clickable and calls goto
 * with ans.index.
 */
@Composable
fun CorrectIconView(ans: Answer, goto : (Int)->(Unit), modifier: Modifier) {
    Row(
        modifier = modifier.fillMaxWidth().clickable { goto(ans.index) },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Text(ans.quesNum)
        Image(
            painter = painterResource(R.drawable.baseline_check),
            contentDescription = null
            )
    }

}

/**
 * Identical to CorrectIconView except that it shows the red close image.
 */
@Composable
fun InCorrectIconView(ans : Answer, goto : (Int)->(Unit), modifier: Modifier) {
    Row(
        modifier = modifier.fillMaxWidth().clickable { goto(ans.index) },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Text(ans.quesNum)
        Image(
            painter = painterResource(R.drawable.baseline_close_red),
            contentDescription = null
        )
    }

}

/**
 * Has no image. The label is the question number with " -" appended, so quesNum "5" shows as "5
 * -". The row is clickable and passes ans.index the same way as the other two row types.
 */
@Composable
fun NoInputIconView(ans : Answer, goto : (Int)->(Unit), modifier: Modifier) {
    Row(
        modifier = modifier.fillMaxWidth().clickable { goto(ans.index) },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Text(ans.quesNum + " -", modifier.weight(1f))
    }

}

/**
 * Holds the three score strings in remembered local state that starts empty. The first frame
 * therefore shows blank scores until the LaunchedEffect has run.
 */
@Composable
fun TotalScoreView(vm : ExamViewModel, modifier : Modifier){
    var txtScore by remember {
        mutableStateOf("")
    }
    var txtScoreRead by remember {
        mutableStateOf("")
    }
    var txtScoreListen by remember {
        mutableStateOf("")
    }


    // Refresh the displayed scores whenever the view model's random key changes
    LaunchedEffect(key1 = vm.random.doubleValue) {
        // Values are read once per launch of the effect. The effect does not observe these states,
        // so a change to the view model's score text shows up only when vm.random also changes.
        txtScore = vm.txtScore.value
        txtScoreRead = vm.txtScoreRead.value
        txtScoreListen = vm.txtScoreListen.value
    }



    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally) {
        Column(
            modifier = Modifier
                .padding(24.dp),
            Arrangement.Center,
            Alignment.CenterHorizontally) {

            Text(
                "Score",
                fontWeight = FontWeight.Bold)
            Box(
                modifier = Modifier.padding(16.dp),
                contentAlignment = Alignment.Center
            ){
                // A fixed 120dp grey circle behind the score. aspectRatio(1f) keeps it square
                // before CircleShape clips the background, so it stays round. The empty Text gives
                // the Box content without adding any visible text.
                Box(
                    modifier = Modifier
                        .size(120.dp)
                        .fillMaxSize()
                        .aspectRatio(1f)
                        .align(Alignment.Center)
                        .background(Color(0xFFCCCCCC), CircleShape),
                        contentAlignment = Alignment.TopStart
                ){
                    Text(
                        ""
                    )
                }
                // Stacked in the same Box as the circle, so the score text is drawn on top of it.
                // The outer Box's center alignment places the text in the middle of the circle.
                Column(
                    modifier = Modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start){
                    Text(
                        txtScore,
                        color = Color.Black,
                    )
                }
            }
            // A rounded grey strip holding the reading and listening sub-scores side by side.
            Row(
                modifier = Modifier
                    .background(
                        color = Color(0xFFCCCCCC),
                        RoundedCornerShape(5.dp)
                    ),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Row(
                    modifier = Modifier,
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        "Reading",
                        modifier = Modifier.padding(start = 4.dp),
                        fontSize = 12.sp
                    )
                    // The padding before the background leaves a 4dp gap outside the darker badge,
                    // and the padding after it leaves a 4dp gap between the badge edge and the
                    // score text.
                    Text(
                        txtScoreRead,
                        modifier = Modifier
                            .padding(4.dp)
                            .background(
                                color = Color(0xFF999999),
                                shape = RoundedCornerShape(5.dp)
                            )
                            .padding(4.dp),
                        fontSize = 12.sp
                    )
                }
                Row(
                    modifier = Modifier,
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        "Listening",
                        modifier = Modifier.padding(start = 4.dp),
                        fontSize = 12.sp
                    )
                    Text(
                        txtScoreListen,
                        modifier = Modifier
                            .padding(4.dp)
                            .background(
                                color = Color(0xFF999999),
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
