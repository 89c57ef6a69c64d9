/*
 * Shows one ranked vocabulary quiz question at a time and reacts to the player's pick. Whenever
 * the index changes, the current Quiz fields are copied into local state. Tapping a choice stores
 * the picked number, which triggers feedback, a short pause and a call to next. A pick made on the
 * last question also stops the progress bar and submits. The start and answer dialogs are drawn
 * over the quiz while their flags are set.
 */
package com.x.goorukoreaexercisedemo1.game.vocabulary.quiz_rank.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import com.x.goorukoreaexercisedemo1.game.vocabulary.quiz.Quiz
import com.x.goorukoreaexercisedemo1.game.vocabulary.quiz.QuizScreenUiState
import com.x.goorukoreaexercisedemo1.game.vocabulary.quiz.views.BottomBox
import com.x.goorukoreaexercisedemo1.game.vocabulary.quiz.views.DialogStartView
import com.x.goorukoreaexercisedemo1.game.vocabulary.quiz.views.HeadBox

import java.util.ArrayList

import kotlinx.coroutines.delay

@Composable
fun QuizView_Rank(
    uiState: QuizScreenUiState,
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
) {
    // Local copies of the current question's fields, refilled from list by the index effect below.
    val quizNo = remember { mutableIntStateOf(0) }
    val image = remember { mutableStateOf("") }
    val hintTh = remember { mutableStateOf("") }
    val choice1 = remember { mutableStateOf("") }
    val choice2 = remember { mutableStateOf("") }
    val ans = remember { mutableIntStateOf(0) }
    val choose = remember { mutableIntStateOf(0) }
    val msg = remember { mutableStateOf("") }
    // ARGB value for the background, reset to opaque white for every question.
    val ansColor = remember { mutableLongStateOf(0xFFFFFFFF) }

    // Runs on first composition and again on each new index; list[index] throws if index is
    // outside the list. Resetting choose to 0 matters: if it stayed at 1, picking choice 1 again
    // on the next question would not change the key and no feedback would fire.
    LaunchedEffect(index) {
        choose.intValue = 0
        msg.value = ""
        ansColor.longValue = 0xFFFFFFFF
        val quiz = list[index]

        quizNo.intValue = quiz.quizNo
        image.value = quiz.img
        hintTh.value = quiz.hint_th
        choice1.value = quiz.choice_1
        choice2.value = quiz.choice_2
        ans.intValue = quiz.ans
    }

    // Relaunches whenever the picked value changes; 0 means nothing picked yet. For example, with
    // ans 2, a tap on choice 1 vibrates and shows FAIL, while a tap on 2 plays audio and shows
    // TRUE.
    LaunchedEffect(choose.intValue) {

        if (choose.intValue == 0) return@LaunchedEffect


        if (choose.intValue != ans.intValue) {
            vibrate()
            msg.value = "FAIL"
            // The 100 ms pause lets HeadBox show the message before next moves on.
            delay(100)
            next()
        } else {
            playAudio()
            msg.value = "TRUE"
            delay(100)
            next()
        }

        // index is the value captured when this effect launched, so with 10 questions a pick made
        // at index 9 ends the round.
        if (index == list.size - 1) {
            stopProgressbar()
            submitAns()
        }
    }


    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(Color(ansColor.longValue)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Box(contentAlignment = Alignment.Center) {
                Column(
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The weights 0.1, 0.6 and 0.2 split the column height between header, image
                    // and choices in that proportion.
                    HeadBox(
                        isProgressbarActive,
                        list.size,
                        index,
                        list.size,
                        msg.value,
                        endProgressBarListener,
                        modifier = Modifier.weight(0.1f),
                    )

                    ImageBox_Rank(
                        index,
                        image.value,
                        hintTh.value,
                        modifier = Modifier.weight(0.6f)
                    )

                    // Forwards the pick to the caller and also records it locally, which drives
                    // the feedback effect above.
                    BottomBox(
                        choice1.value,
                        choice2.value,
                        userChoose = {
                            userChoose(it)
                            choose.intValue = it
                        },
                        modifier = Modifier.weight(0.2f)
                    )
                }
            }
        }


        // Drawn after the quiz column inside the Box, so the dialogs appear on top of it.
        if (isShowStartDialog) {
            DialogStartView(startProgressbarRun, closeStartDialog)
        }

        if (isShowAnsDialog) {
            AnsDialogView_Rank(
                uiState,
                txtScore,
                txtRecord,
                list,
                close
            )
        }
    }
}
