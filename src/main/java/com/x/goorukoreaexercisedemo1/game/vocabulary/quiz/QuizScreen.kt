/*
 * Shows a vocabulary quiz for one typeId: it asks QuizViewModel to load a random quiz, collects
 * its ui state, and shows either a status text or QuizView depending on the quiz status. The
 * current question index is kept here in the composable. Answers, the progress bar, dialogs and
 * sound are handled by the view model through callbacks. Saving reads the stored running total for
 * the type from shared preferences, adds this round's counts, writes the result back and passes it
 * to the view model as the record text.
 */
package com.x.goorukoreaexercisedemo1.game.vocabulary.quiz

import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.util.Log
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
import com.x.goorukoreaexercisedemo1.game.vocabulary.quiz.views.QuizView
import com.x.goorukoreaexercisedemo1.util.sharepref.VocabQuizSharePrefManager

const val TAG = "kaka"
@Composable
fun QuizScreen(
    nav:NavHostController,
    typeId:Int = 1
){
    val context = LocalContext.current
    // This manager is created again on every recomposition because it is not remembered; here it
    // only reads and writes the per-type score string.
    val sharedPrefManager = VocabQuizSharePrefManager(context)

    val quizVM : QuizViewModel = viewModel()
    val quizUiState by quizVM.uiState.collectAsState()

    // The index survives recomposition; prev and next clamp it to the list bounds, and restartGame
    // sets it back to 0.
    var questionIndex  by remember { mutableIntStateOf(0) }
    // The size is fixed at 20 and is used both to request the quiz and to tell QuizView how many
    // questions to expect.
    var quizSize       = remember { mutableIntStateOf(20) }
    val vibrator       = context.getSystemService(Vibrator::class.java)

    // Keyed on Unit, so the first load runs once when the screen enters composition; later reloads
    // only come from restartGame.
    LaunchedEffect(Unit) {
       quizVM.loadAndRandomQuizBy(typeId, quizSize.intValue)
    }

    Box(modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart){

        // Binding status lets the success branch read status.list through the smart cast.
        when(val status = quizUiState.statusQuiz){
            is StatusQuiz.empty -> {
                Text("empty.")
            }
            is StatusQuiz.loading ->{
                Text("loading.")
            }
            is StatusQuiz.success ->{
                // With 20 questions, prev at index 0 stays at 0 and next at index 19 stays at 19.
                QuizView(
                    uiState = quizUiState,
                    txtScore = quizUiState.txtScore,
                    txtRecord = quizUiState.txtRecord,
                    isShowAnsDialog = quizUiState.isShowAnsDialog,
                    startProgressbarRun = { quizVM.setStartProgressbar() },
                    stopProgressbar = { quizVM.setStopProgressbar() },
                    isProgressbarActive = quizUiState.isProgressbarRun,
                    isShowStartDialog = quizUiState.isShowStartDialog,
                    closeStartDialog = { quizVM.setCloseStartDialog() },
                    quizSize = quizSize.intValue,
                    list = status.list,
                    index = questionIndex,
                    prev = {
                        questionIndex -= 1
                        if(questionIndex <= 0) questionIndex = 0
                    },
                    next = {
                        questionIndex += 1
                        if(questionIndex >= status.list.size - 1) questionIndex = status.list.size - 1
                    },
                    userChoose = { choiceAns -> quizVM.setUserChoose(questionIndex,choiceAns) },
                    endProgressBarListener = { quizVM.submitAns() },
                    playAudio = { quizVM.playSound() },
                    vibrate = {
                        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
                            // Any running vibration is cancelled before the 100 ms one-shot
                            // starts; below API 26 no vibration happens, and a null vibrator is
                            // skipped.
                            vibrator?.cancel()
                            vibrator?.vibrate(
                                VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE)
                            )
                        }
                    },
                    submitAns = { quizVM.submitAns() },
                    close = { nav.popBackStack() },
                    restartGame = {
                        quizVM.loadAndRandomQuizBy(typeId,quizSize.intValue)
                        questionIndex = 0
                    },
                    saveScore = {
                        val correctScore = quizUiState.correctScore
                        val wrongScore   = quizUiState.wrongScore
                        val noanScore    = quizUiState.noAnsScore

                        // stored record format: "correct/wrong/noAnswer"
                        val s = sharedPrefManager.getCurrentScoreBy(typeId)
                        var recoredCorrect = "0"
                        var recoredWrong   = "0"
                        var recoredNoans   = "0"
                        try{
                            // The no-answer field is read first; if the stored string is null or
                            // has fewer than three parts, the exception is caught and all three
                            // counts stay "0".
                            recoredNoans   = s?.split("/")!![2].trim()
                            try{
                                // For example, with the stored string "5/3/2" and a round of 4
                                // correct, 1 wrong and 0 unanswered, the saved string becomes
                                // "9/4/2".
                                recoredCorrect = s.split("/")[0].trim()
                                recoredWrong   = s.split("/")[1].trim()
                            }catch (ex : Exception){ ex.printStackTrace() }
                        }catch (ex:Exception){ ex.printStackTrace() }

                        val score = "${recoredCorrect.toInt() + correctScore}/${recoredWrong.toInt() + wrongScore}/${recoredNoans.toInt() + noanScore}"

                        Log.d(TAG,"[ save score ] $score")
                        quizVM.setTxtRecord(score)
                        sharedPrefManager.saveScoreByTypeId(typeId,score)
                    }
                )
            }
            is StatusQuiz.error ->{
                Text("error.")
            }
        }
    }
}
