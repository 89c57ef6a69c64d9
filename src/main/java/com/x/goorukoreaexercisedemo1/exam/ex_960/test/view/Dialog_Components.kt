/*
 * Builds the Compose pieces of an exam result screen: corner home and close icons, per-question
 * result grids for reading and listening, and a total score panel. ScoreReadingView and
 * ScoreListeningView read an answer list from Exam960ViewModel and split positions 0 to 29 into
 * three equal columns of ten through ResultView. ResultView picks a correct, incorrect or no-input
 * cell for each Answer, and a tap on a cell sends that Answer's index to vm.updateIndex.
 * TotalScoreView keeps local copies of the three score strings and copies them from the view model
 * again each time vm.random.doubleValue changes.
 */
package com.x.goorukoreaexercisedemo1.exam.ex_960.test.view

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
import com.x.goorukoreaexercisedemo1.exam.ex_960.test.Answer
import com.x.goorukoreaexercisedemo1.exam.ex_960.test.Exam960ViewModel

import java.util.ArrayList

/**
 * Fills the parent so the icon can be pinned to the top-start corner. The 24dp padding comes
 * before clickable, so that margin does not respond to taps; only the icon itself triggers event.
 */
@Composable
fun HomeIconButton(event: () -> Unit) {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        Image(
            painter = painterResource(id = R.drawable.baseline_home),
            contentDescription = null,
            modifier = Modifier.padding(24.dp)
                .clickable(onClick = event)
        )
    }
}

/**
 * Pins the icon to the top-end corner. The grey circle is drawn inside the outer 24dp padding and
 * around a 4dp inner padding, so it shows as a ring around the icon. Clickable is applied after
 * the inner padding, so only the icon area inside the ring runs event.
 */
@Composable
fun CloseIconButton(event: () -> Unit) {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopEnd
    ) {
        Image(
            painter = painterResource(id = R.drawable.baseline_close),
            contentDescription = null,
            modifier = Modifier.padding(24.dp)
                .background(Color.LightGray, CircleShape)
                .padding(4.dp)
                .clickable(onClick = event)
        )
    }
}

@Composable
fun ScoreReadingView(vm: Exam960ViewModel, modifier: Modifier) {
    // Returns early with nothing drawn while the reading list is empty, so ResultView never
    // indexes into an empty list.
    if (vm.answerReads.size == 0) return
    val answers = vm.answerReads
    Column(
        modifier = modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        // Title
        Text(
            text = "Reading",
            modifier = Modifier.padding(start = 24.dp, end = 24.dp, top = 24.dp, bottom = 0.dp).fillMaxWidth(),
            textAlign = TextAlign.Start,
            fontWeight = FontWeight.Bold
        )
        // Result
        Row(
            modifier = modifier.padding(24.dp).fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Each call covers an inclusive range of ten positions, so the three columns together
            // read positions 0 through 29. weight(1f) on each gives the three columns equal
            // widths.
            ResultView(answers, 0, 9, { vm.updateIndex(it) }, modifier = modifier.weight(1f))
            ResultView(answers, 10, 19, { vm.updateIndex(it) }, modifier = modifier.weight(1f))
            ResultView(answers, 20, 29, { vm.updateIndex(it) }, modifier = modifier.weight(1f))
        }
    }
}

/**
 * Lays out the listening answers the same way ScoreReadingView lays out the reading answers, with
 * the same empty-list early return and the same three ten-item columns.
 */
@Composable
fun ScoreListeningView(vm: Exam960ViewModel, modifier: Modifier) {
    if (vm.answerListens.size == 0) return
    val answers = vm.answerListens
    Column(
        modifier = modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        // Title
        Text(
            text = "Listening",
            modifier = Modifier.padding(start = 24.dp, end = 24.dp, top = 24.dp, bottom = 0.dp).fillMaxWidth(),
            textAlign = TextAlign.Start,
            fontWeight = FontWeight.Bold
        )
        // Result
        Row(
            modifier = modifier.padding(24.dp).fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            ResultView(answers, 0, 9, { vm.updateIndex(it) }, modifier = modifier.weight(1f))
            ResultView(answers, 10, 19, { vm.updateIndex(it) }, modifier = modifier.weight(1f))
            ResultView(answers, 20, 29, { vm.updateIndex(it) }, modifier = modifier.weight(1f))
        }
    }
}

/**
 * Draws r[startIndex] through r[endIndex] inclusive, top to bottom, so both bounds must be valid
 * indices of r. Every cell gets weight(1f) in the Column, so the rows share the column height
 * equally whatever kind of cell each one is.
 */
@Composable
fun ResultView(
    r: ArrayList<Answer>,
    startIndex:Int, endIndex:Int,
    gotoExam: (Int) -> Unit,
    modifier: Modifier
) {
    Column(
        modifier = modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        for (i in startIndex..endIndex) {
            val item = r[i]
            // An index of -1 marks an empty slot. An empty Text still takes its weighted share of
            // the height, which keeps the rows lined up across the three columns.
            if (item.index == -1) {
                Text(
                    text = "",
                    modifier = Modifier.weight(1f)
                )
            } else {
                // An active item gets a graded cell whose icon depends on isCorrect. An inactive
                // item gets the dash cell instead.
                if (item.active) {
                    if (item.isCorrect) {
                        CorrectIconView(item, gotoExam, modifier = Modifier.weight(1f))
                    } else {
                        InCorrectIconView(item, gotoExam, modifier = Modifier.weight(1f))
                    }
                } else {
                    NoInputIconView(item, gotoExam, modifier = Modifier.weight(1f))
                }
            }
        }
    }
}

/**
 * Shows the question number followed by a check icon. The whole row is clickable and passes
 * ans.index to goto, which the score views wire to vm.updateIndex.
 */
@Composable
fun CorrectIconView(ans: Answer, goto: (Int) -> Unit, modifier: Modifier) {
    Row(
        modifier = modifier.fillMaxWidth()
            .clickable {
                goto(ans.index)
            },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Text(text = ans.quesNum)
        Image(
            painter = painterResource(id = R.drawable.baseline_check),
            contentDescription = null
        )
    }
}

/**
 * Same row as CorrectIconView, with the red close drawable in place of the check icon. A tap still
 * sends ans.index to goto.
 */
@Composable
fun InCorrectIconView(ans: Answer, goto: (Int) -> Unit, modifier: Modifier) {
    Row(
        modifier = modifier.fillMaxWidth()
            .clickable {
                goto(ans.index)
            },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Text(text = ans.quesNum)
        Image(
            painter = painterResource(id = R.drawable.baseline_close_red),
            contentDescription = null
        )
    }
}

/**
 * Shows no icon, only the number with a dash appended. For example, quesNum "7" is shown as "7 -".
 * A tap sends ans.index to goto like the graded cells.
 */
@Composable
fun NoInputIconView(ans: Answer, goto: (Int) -> Unit, modifier: Modifier) {
    Row(
        modifier = modifier.fillMaxWidth()
            .clickable {
                goto(ans.index)
            },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            text = ans.quesNum + " -",
            modifier = modifier.weight(1f)
        )
    }
}


/**
 * Shows the overall score in a grey circle, with the reading and listening scores in small
 * labelled pills below it. The shown text comes from local state, not straight from the view
 * model.
 */
@Composable
fun TotalScoreView(vm: Exam960ViewModel, modifier: Modifier) {
    // Each string starts empty, so the first frame shows blanks until the effect below has run.
    var txtScore by remember { mutableStateOf("") }
    var txtScoreRead by remember { mutableStateOf("") }
    var txtScoreListen by remember { mutableStateOf("") }
    // Keyed on vm.random.doubleValue, so the copy runs once after the first composition and then
    // again only when that value changes. If txtScore, txtScoreRead or txtScoreListen change
    // without random changing, this screen keeps showing the old text.
    LaunchedEffect(vm.random.doubleValue) {
        txtScore = vm.txtScore.value
        txtScoreRead = vm.txtScoreRead.value
        txtScoreListen = vm.txtScoreListen.value
    }

    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Total Score
        Column(
            modifier = Modifier.padding(24.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = "Score",
                fontWeight = FontWeight.Bold
            )
            Box(
                modifier = Modifier.padding(16.dp),
                contentAlignment = Alignment.Center
            ) {
                // A Box draws its children in order, so this 120dp grey circle is laid down first
                // and the score column below is drawn on top of it.
                Box(
                    modifier = Modifier.size(120.dp)
                        .fillMaxSize()
                        .aspectRatio(1f)
                        .align(Alignment.Center)
                        .background(Color(0xFFCCCCCC), shape = CircleShape),
                    contentAlignment = Alignment.TopStart
                ) {
                    // The circle holds only an empty Text; the score itself is drawn by the
                    // sibling column.
                    Text("")
                }
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Shows the local copy of the total score, which stays empty until the effect
                    // has copied vm.txtScore.
                    Text(text = txtScore)
                }
            }
            // Result
            Row(
                modifier = Modifier.background(Color(0xFFCCCCCC), RoundedCornerShape(5.dp)),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Reading
                Row(
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Label for the reading score, with 4dp start padding to keep it off the edge
                    // of the grey strip.
                    Text(
                        text = "Reading",
                        modifier = Modifier.padding(start = 4.dp),
                        fontSize = 12.sp,
                    )
                    // The 4dp padding before background leaves a gap around the darker pill, and
                    // the 4dp padding after it spaces the text inside the pill.
                    Text(
                        text = txtScoreRead,
                        modifier = Modifier.padding(4.dp)
                            .background(
                                color = Color(0xFF999999),
                                shape = RoundedCornerShape(5.dp)
                            )
                            .padding(4.dp),
                        fontSize = 12.sp
                    )
                }
                // Listening
                Row(
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Label for the listening score, styled the same as the reading label.
                    Text(
                        text = "Listening",
                        modifier = Modifier.padding(start = 4.dp),
                        fontSize = 12.sp
                    )
                    // Pill for the listening score, built the same way as the reading pill; it
                    // stays blank until the effect has copied vm.txtScoreListen.
                    Text(
                        text = txtScoreListen,
                        modifier = Modifier.padding(4.dp)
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
