/*
 * Shows the ranked-mode vocabulary quiz, driven by the state of QuizViewModel. On first entry it
 * asks the view model to load a quiz of quizSize questions, then picks what to draw from
 * statusQuiz: a plain text placeholder for empty, loading or error, and QuizView_Rank on success.
 * The current question index is kept locally in this composable, while answers, the progress bar
 * and the dialogs all go through the view model. Both the end of the progress bar and an explicit
 * submit call submitAns_Rank with uid, and close pops the navigation back stack.
 */
package com.x.goorukoreaexercisedemo1.game.vocabulary.quiz_rank.view

import android.os.Vibrator
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import com.x.goorukoreaexercisedemo1.game.vocabulary.quiz.QuizViewModel
import com.x.goorukoreaexercisedemo1.game.vocabulary.quiz.StatusQuiz
import com.x.goorukoreaexercisedemo1.util.sharepref.VocabQuizSharePrefManager

@Composable
fun QuizScreen_Rank(nav: NavHostController , uid :  String){

    val context = LocalContext.current
    val vocabQuizSharePrefManager = VocabQuizSharePrefManager(context)
    val quizViewModel = viewModel<QuizViewModel>()
    // Reading the collected value here makes this composable recompose each time the view model
    // publishes a new ui state.
    val uiState = quizViewModel.uiState.collectAsState().value
    // Kept with remember so the index survives recomposition; it starts at the first question.
    val currentIndex = remember {
        mutableIntStateOf(0)
    }
    var quizSize by remember {
        mutableIntStateOf(100)
    }


    val vibrator = context.getSystemService(Vibrator::class.java)

    // The Unit key runs the load once when the screen enters composition, so recompositions and
    // later changes to quizSize do not reload the quiz.
    LaunchedEffect(Unit) {
        quizViewModel.loadAndRankdomQuizInRankedMode(quizSize)
    }

    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ){
        when(uiState.statusQuiz){
            is StatusQuiz.empty -> {
                Text("empty.")
            }
            is StatusQuiz.loading -> {
                Text("loading.")
            }
            is StatusQuiz.error -> {
                Text("error.")
            }
            is StatusQuiz.success -> {
                // Inside this branch statusQuiz is narrowed to success, which is what makes its
                // list readable.
                val list = uiState.statusQuiz.list
                val txtScore   = uiState.txtScore
                val txtRecord   = uiState.txtRecord
                val isShowAnsDialog   = uiState.isShowAnsDialog
                val setStartProgressbar = {
                    quizViewModel.setStartProgressbar()
                }
                val setStopProgressbar = {
                    quizViewModel.setStopProgressbar()
                }
                val isProgressbarRun = uiState.isProgressbarRun
                val isShowStartDialog = uiState.isShowStartDialog
                val setCloseStartDialog = {
                    quizViewModel.setCloseStartDialog()
                }
                 // The selected answer is stored against the local index, so the view model learns
                 // which question was answered only through currentIndex.
                 QuizView_Rank(
                    uiState = uiState,
                    txtScore = txtScore ,
                    txtRecord = txtRecord ,
                    isShowAnsDialog = isShowAnsDialog,
                    startProgressbarRun = setStartProgressbar,
                    stopProgressbar = setStopProgressbar,
                    isProgressbarActive = isProgressbarRun,
                    isShowStartDialog = isShowStartDialog,
                    closeStartDialog  = setCloseStartDialog,
                    quizSize = quizSize,
                    list = list,
                    index = currentIndex.intValue,
                    prev = remember(currentIndex) {
                        {
                            // Decrement first, then clamp, so pressing back on the first question
                            // goes from 0 to -1 and returns to 0.
                            --currentIndex.intValue
                            if(currentIndex.intValue <= 0){
                                currentIndex.intValue = 0
                            }
                        }
                    },
                    next = {
                        ++currentIndex.intValue
                        if(currentIndex.intValue >= list.size - 1){
                            // Same clamp at the top end: with 10 questions, index 9 goes to 10 and
                            // back to 9.
                            currentIndex.intValue = list.size - 1
                        }
                    },
                    userChoose = {
                        quizViewModel.setUserChoose(currentIndex.intValue , it)
                    },

                    endProgressBarListener = {
                        quizViewModel.submitAns_Rank(uid)
                    },
                    playAudio =  {},
                    vibrate =  {} ,
                    submitAns  = {
                        quizViewModel.submitAns_Rank(uid)
                    },
                    close = {
                        nav.popBackStack()
                    }
                )
            }
        }
    }
}
