/*
 * Shows one vocabulary quiz question full screen and runs the answer loop. Whenever index changes,
 * the question at that position in list is copied into local state. A second effect reacts to the
 * user's pick: it vibrates or plays audio, tints the background, shows FAIL or TRUE, waits briefly
 * and calls next. After the last question it stops the progress bar and submits. The caller owns
 * index, the progress bar and both dialogs, which are drawn over the question layout.
 */
package com.x.goorukoreaexercisedemo1.game.vocabulary.quiz.views

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.x.goorukoreaexercisedemo1.game.vocabulary.quiz.Quiz
import com.x.goorukoreaexercisedemo1.game.vocabulary.quiz.QuizScreenUiState
import kotlinx.coroutines.delay

@Composable
fun QuizView(uiState: QuizScreenUiState,
             txtScore: String,
             txtRecord: String,
             isShowAnsDialog: Boolean,
             startProgressbarRun: () -> Unit,
             stopProgressbar: () -> Unit,
             isProgressbarActive: Boolean,
             isShowStartDialog: Boolean,
             closeStartDialog: () -> Unit,
             quizSize: Int,
             list: ArrayList<Quiz>,
             index: Int,
             prev: () -> Unit,
             next: () -> Unit,
             userChoose: (Int) -> Unit,
             endProgressBarListener: () -> Unit,
             playAudio: () -> Unit,
             vibrate: () -> Unit,
             submitAns: () -> Unit,
             close: () -> Unit,
             restartGame: () -> Unit,
             saveScore: () -> Unit) {

    // Local copies of the current Quiz fields, refreshed by the index effect below so the layout
    // never reads list directly.
    var quizNo by remember { mutableIntStateOf(0) }
    var img by remember { mutableStateOf("") }
    var hintTh by remember { mutableStateOf("") }
    var choice1 by remember { mutableStateOf("") }
    var choice2 by remember { mutableStateOf("") }
    var ans by remember { mutableIntStateOf(0) }
    // Holds the picked choice number, with 0 meaning no pick yet; it is the key of the answer
    // effect, so setting it is what triggers scoring.
    var choose by remember { mutableIntStateOf(0) }
    var msg by remember { mutableStateOf("") }
    // Packed ARGB value passed to Color() for the background; 0xFFFFFFFF is opaque white, the
    // neutral state.
    var ansColor by remember { mutableLongStateOf(0xFFFFFFFF) }

    val colorTrue = 0xFFCCFFCC
    val colorFail = 0xFFFFCCCC
    val colorDefault = 0xFFFFFFFF

    // Runs on first composition and on every index change; index must be in 0 until list.size or
    // list[index] throws. Resetting choose to 0 restarts the answer effect, which returns at once,
    // and lets the same choice number count again on the next question.
    LaunchedEffect(index) {
        choose = 0
        msg = ""
        ansColor = colorDefault
        val quiz = list[index]
        quizNo = quiz.quizNo
        img = quiz.img
        hintTh = quiz.hint_th
        choice1 = quiz.choice_1
        choice2 = quiz.choice_2
        ans = quiz.ans
    }

    // Runs only when choose changes value, so picking the same number twice on one question scores
    // it once.
    LaunchedEffect(choose) {
        if (choose == 0) return@LaunchedEffect

        //check User choose = ans ?
        if (choose != ans) {
            vibrate()
            msg = "FAIL"
            ansColor = colorFail
            // Keeps the tint and message visible for 100 ms before next() moves on.
            delay(100)
            next()
        } else {
            playAudio()
            msg = "TRUE"
            ansColor = colorTrue
            delay(100)
            next()
        }

        //check ans finish?
        if (index == list.size - 1) {
            stopProgressbar()
            submitAns()
        }
    }

    //render UI
    Box(modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center) {

        // The whole column takes the answer tint, which the index effect resets to white.
        Column(modifier = Modifier
            .fillMaxSize()
            .background(Color(ansColor)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Box(modifier = Modifier,
                contentAlignment = Alignment.Center) {

                Column(modifier = Modifier,
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally) {

                    //Header Box
                    HeadBox(
                        isProgressbarActive = isProgressbarActive,
                        quizSize = list.size,
                        index = index,
                        size = list.size,
                        msg = msg,
                        endProgressBarListener = endProgressBarListener,
                        modifier = Modifier.weight(0.1f)
                    )

                    //Image Box
                    ImageBox(
                        quizSize = list.size,
                        index = index,
                        img = img,
                        hint_th = hintTh,
                        modifier = Modifier.weight(0.6f)
                    )

                    //Bottom Box
                    BottomBox(
                        choice_1 = choice1,
                        choice_2 = choice2,
                        userChoose = { userChoose(it); choose = it},
                        modifier = Modifier.weight(0.2f),
                    )
                }
            }
        }

//        render Dialog Start
        if (isShowStartDialog) {
            // Drawn after the question layout inside the same Box, so it sits on top; its button
            // starts the progress bar.
            DialogStartView(
                clickActiveProgressbar = startProgressbarRun,
                closeStartDialog = closeStartDialog
            )
        }

//        render Answer Dialog
        if (isShowAnsDialog) {
            // Shown when the caller sets isShowAnsDialog, typically after submitAns; it gets the
            // full list plus score and record text.
            AnsDialogView(
                uiState = uiState,
                txtScore = txtScore,
                txtRecord = txtRecord,
                list = list,
                close = close,
                restartGame = restartGame,
                saveScore = saveScore,
            )
        }
    }
}
