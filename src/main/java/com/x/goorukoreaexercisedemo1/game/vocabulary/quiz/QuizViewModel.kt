/*
 * Builds random vocabulary quizzes from the repository's word list, keeps the player's answers,
 * scores them and publishes everything through one StateFlow of QuizScreenUiState. One of the two
 * load methods must run first: it refills `list` and `buff` and sets the status to success.
 * setUserChoose then edits `buff` in place and republishes it. submitAns or submitAns_Rank reads
 * the quizzes back from the state, marks each one and stores the counts. The ranked variant also
 * posts the result through QuizRankRepo. The dialog and progress-bar setters only flip single
 * flags in the same state.
 */
package com.x.goorukoreaexercisedemo1.game.vocabulary.quiz

import android.util.Log

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.x.goorukoreaexercisedemo1.game.vocabulary.quiz_rank.viewmodel.PostScore
import com.x.goorukoreaexercisedemo1.game.vocabulary.quiz_rank.viewmodel.QuizRankRepo
import com.x.goorukoreaexercisedemo1.game.vocabulary.vocab.Vocab
import com.x.goorukoreaexercisedemo1.game.vocabulary.vocab.VocabRepo
import com.x.goorukoreaexercisedemo1.util.audio.VocabAudioManager

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import kotlin.random.Random

class QuizViewModel : ViewModel() {


    /**
     * Player whose play() is forwarded by playSound; what it plays is set up elsewhere.
     */
    val audio = VocabAudioManager()
    /**
     * Log tag shared by every Log.d call in this class.
     */
    val TAG = "kaka"

    ///////////////////////////////////////////////////////////////////////////////////////////////
    private val vocabRepo = VocabRepo()
    private val quizRankRepo = QuizRankRepo()

    ///////////////////////////////////////////////////////////////////////////////////////////////
    private val _uiState = MutableStateFlow(value = QuizScreenUiState())
    /**
     * Read-only view for the UI; all writes go through _uiState.update so each change is a copy of
     * the previous state.
     */
    val uiState: StateFlow<QuizScreenUiState> = _uiState.asStateFlow()
    ///////////////////////////////////////////////////////////////////////////////////////////////
    var list: List<Vocab> = listOf()
    ///////////////////////////////////////////////////////////////////////////////////////////////
    var buff = arrayListOf<Quiz>()

    ///////////////////////////////////////////////////////////////////////////////////////////////
    fun playSound() {
        audio.play()
    }

    ///////////////////////////////////////////////////////////////////////////////////////////////
    fun setCloseStartDialog() {
        _uiState.update {
            it.copy(
                isShowStartDialog = false,
            )
        }
    }

    ///////////////////////////////////////////////////////////////////////////////////////////////
    fun setStartProgressbar() {
        _uiState.update {
            it.copy(
                isProgressbarRun = true,
            )
        }
    }

    ///////////////////////////////////////////////////////////////////////////////////////////////
    fun setStopProgressbar() {
        _uiState.update {
            it.copy(
                isProgressbarRun = false,
            )
        }
    }

    fun setTxtRecord(txtRecord: String) {
        _uiState.update {
            it.copy(
                txtRecord = txtRecord
            )
        }
    }

    ///////////////////////////////////////////////////////////////////////////////////////////////
    fun submitAns() {

        viewModelScope.launch {

            // Scoring only makes sense once a quiz set is loaded; in loading or error state the
            // call does nothing.
            if (_uiState.value.statusQuiz !is StatusQuiz.success) return@launch

            val quizzes: ArrayList<Quiz> = (_uiState.value.statusQuiz as StatusQuiz.success).list

            Log.d(TAG, "--------submit----------")

            var correct = 0
            var incorrect = 0
            var no = 0


            // A userChoose of 0 is treated as "not answered" and is counted apart from right and
            // wrong answers.
            quizzes.indices.forEach { i ->

                val isCorrect = quizzes[i].userChoose == quizzes[i].ans

                Log.d(TAG, "[ quiz $i ] ${quizzes[i].userChoose} , ${quizzes[i].ans} = [ (${isCorrect}) ]")
                // The check flag is written for every quiz, answered or not, so the answer dialog
                // can mark each row.
                quizzes[i].check = isCorrect


                if (quizzes[i].userChoose == 0) {
                    Log.d(TAG, "[ count no ans ] -->")
                    no = no.inc()
                } else {
                    if (isCorrect) {
                        correct = correct + 1
                    } else {
                        incorrect = incorrect + 1
                    }
                }

            }

            // The denominator is every quiz, not just answered ones: 10 quizzes with 6 right, 2
            // wrong and 2 blank give "6 / 10".
            val score = "$correct / ${quizzes.size}"

            Log.d(TAG, "[ score ] $score")
            Log.d(TAG, "-------------------------")

            _uiState.update {
                it.copy(
                    statusQuiz = StatusQuiz.success(quizzes),
                    isShowAnsDialog = true,
                    txtScore = score,
                    correctScore = correct,
                    wrongScore = incorrect,
                    noAnsScore = no,
                )
            }

        }


    }

    ///////////////////////////////////////////////////////////////////////////////////////////////
    fun submitAns_Rank(uid: String) {

        viewModelScope.launch {

            // Same guard as submitAns: without a loaded quiz set nothing is scored or posted.
            if (_uiState.value.statusQuiz !is StatusQuiz.success) return@launch

            val list: List<Quiz> = (_uiState.value.statusQuiz as StatusQuiz.success).list

            // only answered questions are scored in ranked mode
            val listFilter = arrayListOf<Quiz>()

            // The state is later replaced with this filtered list, so blank quizzes disappear from
            // the result view; buff still holds all of them, and a later setUserChoose republishes
            // the full set.
            list.indices.forEach { i ->
                if (list[i].userChoose != 0) listFilter.add(list[i])
            }


            Log.d(TAG, "--------submit----------")

            var correct = 0
            var incorrect = 0
            var score = ""


            listFilter.indices.forEach { i ->

                val isCorrect = listFilter[i].userChoose == listFilter[i].ans

                listFilter[i].check = isCorrect


                if (listFilter[i].userChoose != 0) {
                    if (isCorrect) {
                        correct = correct + 1
                    } else {
                        incorrect = incorrect + 1
                    }
                }

            }


            // Example: 7 right and 3 wrong give totalCount 10, txtScore "7 / 10" and rankScore 4;
            // more wrong than right answers makes the rank score negative.
            val totalCount = correct + incorrect
            // net score: correct answers minus wrong answers
            val incorrectCount = correct - incorrect
            score = "$correct / $totalCount"

            // The state is updated before the score is posted, so the answer dialog opens without
            // waiting for the network call.
            _uiState.update {
                it.copy(
                    statusQuiz = StatusQuiz.success(listFilter),
                    isShowAnsDialog = true,
                    txtScore = score,
                    correctScore = correct,
                    wrongScore = incorrect,
                    noAnsScore = 0,
                    rankScore = incorrectCount,
                )
            }


            // The posted total_score is the net value (right minus wrong), matching rankScore in
            // the UI state.
            val body = PostScore(
                uid = uid,
                correct_score = correct,
                wrong_score = incorrect,
                total_score = incorrectCount,
            )
            val res = quizRankRepo.postScore(postScore = body)
            Log.d(TAG, "[ post score ] msg:${res.msg}, status:${res.status}")

        }


    }

    ///////////////////////////////////////////////////////////////////////////////////////////////
    fun setUserChoose(index: Int, userChoose: Int) {

        // The index must lie within buff, so a load has to have finished first; the Quiz object is
        // changed in place and the list is then wrapped again to emit a new state.
        buff[index].userChoose = userChoose

        _uiState.update {
            it.copy(
                statusQuiz = StatusQuiz.success(buff)
            )
        }

    }
    ///////////////////////////////////////////////////////////////////////////////////////////////

    fun randomFakeAB(): Int {
        // a = 1
        // b = 2
        return (1..2).random()
    }

    /**
     * Returns a random Korean word from the full list that differs from cmp, trying indices until
     * one does; on an empty list indices.random() throws NoSuchElementException.
     */
    fun randomFakeChoice(cmp: String): String {

        var i: Int
        do {

            i = list.indices.random()

        } while (list[i].ko == cmp)

        return list[i].ko
    }

    ///////////////////////////////////////////////////////////////////////////////////////////////

    fun loadAndRandomQuizBy(typeId: Int, size: Int) {

        viewModelScope.launch {

            // Loading is shown at once, before the repository call, so the screen can react while
            // the fetch suspends.
            _uiState.update {
                it.copy(
                    statusQuiz = StatusQuiz.loading
                )
            }

            try {

                // Both holders are cleared first, so a failed fetch leaves them empty rather than
                // holding the previous round.
                buff = arrayListOf()
                list = listOf()

                list = vocabRepo.getVocabList()


                val r = Random
                val filter = arrayListOf<Vocab>()

                for (a in list) {
                    if (a.type_id == typeId) {
                        filter.add(a)
                    }
                }


                var drawCount = 0
                // A set, so repeated draws of the same index do not add a second quiz; drawCount
                // counts every attempt including repeats. With 5 matching words and size 3, draws
                // 4, 1, 4, 0 give {4, 1, 0} after 4 attempts.
                val drawnIndices = mutableSetOf<Int>()
                // When fewer words match than requested, all of them are used, in random order.
                if (filter.count() >= size) {


                    while (drawnIndices.size < size) {

                        val drawn = r.nextInt(filter.size)
                        Log.d(TAG, "[ $drawCount ] = $drawn")
                        drawnIndices.add(drawn)
                        drawCount = drawCount.inc()
                    }

                } else {
                    // max
                    while (drawnIndices.size < filter.size) {
                        drawnIndices.add(r.nextInt(filter.size))
                    }
                }


                // mutableSetOf keeps insertion order, so the quizzes follow the order in which
                // indices were first drawn.
                val drawnIndexArray = drawnIndices.toIntArray()

                for (i in drawnIndexArray.indices) {

                    val vocab = filter[drawnIndexArray[i]]

                    val type: Int
                    val ans: String
                    val q: String

                    // Type 1 shows the word's own Korean form as the question paired with a decoy;
                    // type 2 shows a decoy as the question and the real word as the second value.
                    if (randomFakeAB() == 1) {
                        // a
                        q = "" + vocab.ko
                        ans = "${randomFakeChoice(vocab.ko)}"
                        type = 1
                    } else {
                        // b
                        q = "${randomFakeChoice(vocab.ko)}"
                        ans = "" + vocab.ko
                        type = 2
                    }

                    // Quiz numbers start at 1; the fourth field starts empty.
                    val quiz = Quiz(i + 1, vocab.img, vocab.th, "", q, ans, type)

                    buff.add(quiz)

                    if (i + 1 == size) {
                        break
                    }
                }


                // On success the progress bar stops, any old answer dialog is hidden and the start
                // dialog is shown for the new round.
                _uiState.update {
                    it.copy(
                        statusQuiz = StatusQuiz.success(buff),
                        isProgressbarRun = false,
                        isShowAnsDialog = false,
                        isShowStartDialog = true,
                    )
                }

            } catch (e: Exception) {
                // Any exception, including from the fetch, turns the status into error; the
                // progress flag is not touched here.
                e.printStackTrace()
                _uiState.update {
                    it.copy(
                        statusQuiz = StatusQuiz.error
                    )
                }
            }

        }

    }


    /**
     * Same flow as loadAndRandomQuizBy, but it draws from the whole vocabulary instead of one
     * type_id.
     */
    fun loadAndRankdomQuizInRankedMode(size: Int) {

        viewModelScope.launch {

            _uiState.update {
                it.copy(
                    statusQuiz = StatusQuiz.loading
                )
            }

            try {

                buff = arrayListOf()
                list = listOf()

                list = vocabRepo.getVocabList()


                val r = Random
                val drawnIndices = mutableSetOf<Int>()
                var drawCount = 0

                // If the vocabulary is smaller than size, every word is used once.
                if (list.count() >= size) {


                    while (drawnIndices.size < size) {

                        val drawn = r.nextInt(list.size)
                        Log.d(TAG, "[ $drawCount ] = $drawn")
                        drawnIndices.add(drawn)
                        drawCount = drawCount.inc()
                    }

                } else {
                    // max
                    while (drawnIndices.size < list.size) {
                        drawnIndices.add(r.nextInt(list.size))
                    }
                }


                val drawnIndexArray = drawnIndices.toIntArray()

                // Quiz building matches the typed mode, with decoys also taken from the full list.
                for (i in drawnIndexArray.indices) {

                    val vocab = list[drawnIndexArray[i]]

                    val type: Int
                    val ans: String
                    val q: String

                    if (randomFakeAB() == 1) {
                        // a
                        q = "" + vocab.ko
                        ans = "${randomFakeChoice(vocab.ko)}"
                        type = 1
                    } else {
                        // b
                        q = "${randomFakeChoice(vocab.ko)}"
                        ans = "" + vocab.ko
                        type = 2
                    }

                    val quiz = Quiz(i + 1, vocab.img, vocab.th, "", q, ans, type)

                    buff.add(quiz)

                    if (i + 1 == size) {
                        break
                    }
                }


                _uiState.update {
                    it.copy(
                        statusQuiz = StatusQuiz.success(buff),
                        isProgressbarRun = false,
                        isShowAnsDialog = false,
                        isShowStartDialog = true,
                    )
                }

            } catch (e: Exception) {
                e.printStackTrace()
                _uiState.update {
                    it.copy(
                        statusQuiz = StatusQuiz.error
                    )
                }
            }

        }

    }

}
