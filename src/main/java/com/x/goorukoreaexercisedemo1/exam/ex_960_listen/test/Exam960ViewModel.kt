/*
 * Runs a timed two-part exam. getExam loads the questions, places their numbers into a 30-slot
 * reading panel and a 30-slot listening panel, and keeps one Answer per question keyed by its
 * position in the list. It then shows the first question and starts the clock. Navigation methods
 * move _index and call renderExam, which publishes that question to uisExam and sets switch to 1
 * or 2 depending on whether it has sound. The once-a-second countdown reads switch to decide which
 * of the two 25-minute budgets to spend. Choices are stored through addUserAnswer, and submit
 * stops audio and clock, scores every stored answer and opens the score dialog in answer mode.
 */
package com.x.goorukoreaexercisedemo1.exam.ex_960_listen.test

import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.compose.runtime.MutableDoubleState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableDoubleStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.x.goorukoreaexercisedemo1.util.audio.AudioManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class Exam960ViewModel : ViewModel() {

    /**
     * Assigned only by setAudioManager, so prev, next, nextToListening, playAudio and releaseAudio
     * fail if it has not been set first.
     */
    private lateinit var audio: AudioManager
    private val repo = Exam960Repo()
    private val _uis = MutableStateFlow(UiState())    //Main
    private val _uisExam = MutableStateFlow(UiStateExam())   //Exam table
    private val _uisRadio = MutableStateFlow(UiStateRadio())   //Radio

    val uis: StateFlow<UiState> = _uis.asStateFlow()
    val uisExam: StateFlow<UiStateExam> = _uisExam.asStateFlow()
    val uisRadio: StateFlow<UiStateRadio> = _uisRadio.asStateFlow()

    /**
     * Holds a position in list, not a question number; renderExam, addUserAnswer and
     * bufferAnswerMap all key on it.
     */
    private val _index = mutableIntStateOf(0)    //--> QuestionNum
    /**
     * Its value means nothing; each fresh random number is a state change that lets readers
     * refresh after Radio or Answer objects were changed in place, which by itself changes no
     * state.
     */
    private val _random = mutableDoubleStateOf(Math.random())
    private val _isShowBorderBox = mutableStateOf(false)
    private val _audioTime = mutableStateOf("")
    private val _time = mutableStateOf("")
    /**
     * Also rewritten by renderExam for every question shown; the countdown spends cd_read on 1 and
     * cd_listen on 2.
     */
    private val _switch = mutableIntStateOf(1)  //1 = reading, 2 = listen
    private val _scoreDialog = mutableStateOf(false)
    private val _txtScore = mutableStateOf("")
    private val _txtScoreRead = mutableStateOf("")
    private val _txtScoreListen = mutableStateOf("")
    /**
     * Cleared only by stopCountdown; once false, the running tick does not post itself again.
     */
    private val _isTimeRunning = mutableStateOf(true)
    private val _isAnswerMode = mutableStateOf(false)
    private val handler = Handler(Looper.getMainLooper())

    val index = _index
    val random = _random
    val isShowBorderBox = _isShowBorderBox
    val audioTime = _audioTime
    val time = _time
    val switch = _switch
    val scoreDialog = _scoreDialog
    val txtScore = _txtScore
    val txtScoreRead = _txtScoreRead
    val txtScoreListen = _txtScoreListen
    val isAnswerMode = _isAnswerMode

    private var list = emptyList<Exam960>() //Exam960 table
    private var rs = ArrayList<Radio>()
    private var ls = ArrayList<Radio>()
    /**
     * Maps a question number to its list position; with a repeated ID_NUM the later question wins,
     * so both panel slots lead to it.
     */
    private val radioMap = HashMap<String, Int>()
    /**
     * Keyed by list position; questions without ID_NUM have no entry, so addUserAnswer ignores
     * choices made on them.
     */
    val bufferAnswerMap = HashMap<Int, Answer>()
    var answerReads = ArrayList<Answer>()
    var answerListens = ArrayList<Answer>()
    /**
     * Milliseconds left, 1,500,000 being 25 minutes; each tick removes 1000 from the budget that
     * matches switch.
     */
    private var cd_read = 1500_000L
    private var cd_listen = 1500_000L


    fun getExam(fr: Int, se: Int) {
        viewModelScope.launch {
            _uis.update { it.copy(StatusExam.loading) }
            try {
                list = repo.getExam(fr, se)
                rs.clear()
                ls.clear()
                var index = 0
                var readIndex = 0

                // Thirty fresh slots per panel on every load, so the panel layout stays fixed;
                // slots no question claims stay invisible.
                for (i in 0..29) rs.add(Radio())

                for (i in 0..29) ls.add(Radio())

                // Only questions with a non-null ID_NUM get a slot, packed from slot 0 in list
                // order: those without sound in the reading panel, the rest in the listening panel,
                // the same test renderExam uses to pick the panel. More than 30 in a panel would
                // index past it and end in the error status.
                list.forEachIndexed { i, exam ->
                    exam.ID_NUM?.let { ques ->  // Ensure ques is not null
                        val radio = if (exam.QUES_SOUND == null) rs[readIndex++] else ls[index++]
                        radio.title = ques
                        radio.visible = true
                        radioMap[ques] = i
                        bufferAnswerMap[i] = Answer(
                            i, false, ques, 0, exam.ANSWER, false
                        )
                    }
                }


                _uis.update { it.copy(StatusExam.success(list)) }  // Main
                _uisRadio.update { it.copy(StatusRadioPanelView.success(rs, ls)) }  //Radio
                // A reload starts again from the first question of the new list.
                withContext(Dispatchers.Main) {
                    _index.intValue = 0
                    renderExam()  //Render the first Exam
                    startCountdown()


                }
            } catch (e: Exception) {
                e.printStackTrace()
                _uis.update { it.copy(StatusExam.error) }
            }
        }
    }


    /**
     * Rebuilds the 30-slot result lists and scores each panel. A slot counts toward its panel
     * total whenever its title leads through radioMap to a stored Answer, answered or not. It
     * scores when choose equals ans, and unused slots keep a default Answer. For example, 20
     * reading questions with 15 right and 10 listening with 6 right give 21/30, 15/20 and 6/10.
     */
    fun calculateScore() {
        viewModelScope.launch {

            answerReads.clear()
            answerListens.clear()

            for (i in 0..29) answerReads.add(Answer())
            for (i in 0..29) answerListens.add(Answer())

            var read = 0
            var listen = 0
            var correctRead = 0
            var correctListen = 0

            // ── Reading ──────────────────────────────────────────────────────
            if (rs.size > 0) {
                rs.forEachIndexed { i, radio ->
                    val index = radioMap[radio.title]
                    val answer = bufferAnswerMap[index]
                    if (answer != null) {
                        // Stores the same Answer object held in bufferAnswerMap, so the isCorrect
                        // set next is seen through both.
                        answerReads[i] = answer  //Assign object
                        read++
                        answer.isCorrect = answer.choose == answer.ans
                        if (answer.isCorrect) correctRead++
                    }
                }
            }

            // ── Listening ────────────────────────────────────────────────────
            if (ls.size > 0) {
                ls.forEachIndexed { i, radio ->
                    val index = radioMap[radio.title]
                    val answer = bufferAnswerMap[index]
                    if (answer != null) {
                        answerListens[i] = answer  //assign object
                        listen++
                        answer.isCorrect = answer.choose == answer.ans
                        if (answer.isCorrect) correctListen++
                    }
                }
            }

            val sumCorrect = correctRead + correctListen
            val sumTotal = read + listen
            Log.d("kaka", "--------------")
            Log.d("kaka", "reading  = $correctRead / $read")
            Log.d("kaka", "listening = $correctListen / $listen")
            Log.d("kaka", "total = $sumCorrect / $sumTotal")
            Log.d("kaka", "--------------")

            _txtScore.value = "$sumCorrect/$sumTotal"
            _txtScoreRead.value = "$correctRead/$read"
            _txtScoreListen.value = "$correctListen/$listen"
            _random.doubleValue = Math.random()
        }
    }

    /**
     * Audio is released and the clock stops re-posting before scoring; the dialog then opens and
     * answer mode is switched on.
     */
    fun submit() {
        releaseAudio()
        stopCountdown()
        calculateScore()
        showScoreDialog()
        setAnswerMode()

    }

    /**
     * Does nothing on the first question; otherwise shows the previous one and releases the
     * current audio.
     */
    fun prev() {
        viewModelScope.launch(Dispatchers.Main) {
            if (_index.intValue == 0) return@launch
            _index.intValue--
            renderExam()
            audio.release()
            _random.doubleValue = Math.random()
        }
    }

    /**
     * Stops at the last list position; it is also reached from onAudioPlaybackComplete, so a
     * finished clip advances the exam by one question.
     */
    fun next() {
        viewModelScope.launch(Dispatchers.Main) {
            if (_index.intValue == list.size - 1) return@launch
            _index.intValue++
            renderExam()
            audio.release()
            _random.doubleValue = Math.random()
        }
    }

    /**
     * Called when reading time runs out. With no visible listening slot the exam is submitted;
     * otherwise it jumps to the question in listening slot 0, the first in list order, whose sound
     * makes renderExam set switch to 2. Any failure also submits.
     */
    private fun nextToListening() {
        try {
            if (ls.none { it.visible }) {
                submit()
                return
            }
            val quesNum = ls[0].title
            val index = radioMap[quesNum]
            if (index != null) {
                viewModelScope.launch(Dispatchers.Main) {
                    _index.intValue = index
                    renderExam()
                    audio.release()

                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            submit()
        }
    }

    /**
     * Missing fields become empty strings, and quesSub and quesMainStory are always blank.
     */
    suspend fun renderExam() {
        withContext(Dispatchers.Main) {

            val exam = list[_index.intValue]
            _uisExam.update {
                it.copy(
                    quesNum = exam.ID_NUM ?: "",
                    quesMain = exam.QUES ?: "",
                    quesSub = "",
                    quesStory = exam.QUES_STORY ?: "",
                    quesImg = exam.QUES_IMG ?: "",
                    quesSound = exam.QUES_SOUND ?: "",
                    quesMainStory = "",
                    c1 = exam.CHOICE_1 ?: "",
                    c2 = exam.CHOICE_2 ?: "",
                    c3 = exam.CHOICE_3 ?: "",
                    c4 = exam.CHOICE_4 ?: "",
                    ans = "${exam.ANSWER}",
                    typeId = exam.TYPE_ID,
                    vdo = exam.VDO ?: ""
                )
            }
            // Uses the same sound test as getExam, so showing a question also picks which clock
            // ticks: opening a listening question early spends listening time.
            switch(if (exam.QUES_SOUND == null) 1 else 2)
        }
    }


    fun setBorderBoxShow(status: Boolean) {
        _isShowBorderBox.value = status
    }

    fun switch(signalRadioPanel: Int) {
        _switch.intValue = signalRadioPanel
        _random.doubleValue = Math.random()
    }

    /**
     * 1. Find index by quesNum FIRST, then set [_index]
     * 2. Then call [renderExam] to render a new object
     * */
    fun updateIndex(quesNum: String) {
        // An unknown question number leaves the position unchanged but still re-renders the
        // current question.
        viewModelScope.launch(Dispatchers.Main) {
            val index = radioMap[quesNum]
            if (index != null) {
                _index.intValue = index
            }
            renderExam()
        }
    }

    fun setAudioManager(audio: AudioManager) {
        this.audio = audio
        // Each finished clip moves on through next.
        this.audio.setOnCompletionListener {
            onAudioPlaybackComplete()
        }
        this.audio.setOnProgressUpdate { _audioTime.value = it }
    }

    fun playAudio(uri: String) {
        // An empty uri plays nothing.
        if (uri != "") {
            viewModelScope.launch {
                audio.play(uri)
            }
        }
    }

    fun onAudioPlaybackComplete() {
        next()
    }

    fun releaseAudio() {
        viewModelScope.launch { audio.release() }
    }


    private fun stopCountdown() {
        _isTimeRunning.value = false
    }

    internal fun startCountdown() {
        // A loop left from an earlier load is removed first, so only one ever ticks.
        handler.removeCallbacksAndMessages(null)
        val runnable = object : Runnable {
            override fun run() {
                // Once cd_read is at or below zero, every tick while a reading question is shown
                // calls nextToListening again, pulling the user back to the first listening
                // question.
                if (switch.intValue == 1) {
                    cd_read -= 1000
                    if (cd_read > 0L) {
                        time.value = formatTime(cd_read)
                    } else {
                        time.value = "00:00"
                        nextToListening()
                    }
                } else if (switch.intValue == 2) {
                    cd_listen -= 1000
                    if (cd_listen > 0L) {
                        time.value = formatTime(cd_listen)
                    } else {
                        time.value = "00:00"
                        // submit clears _isTimeRunning, so this tick posts no further one.
                        submit()
                    }
                }

                // Check if the timer should continue running
                if (_isTimeRunning.value) {
                    handler.postDelayed(this, 1000)
                }
            }
        }
        handler.post(runnable)
    }

    /**
     * Formats whole seconds as mm:ss with minutes taken modulo 60; 1,499,000 ms gives 24:59, the
     * first value shown because handler.post runs the first tick without delay.
     */
    private fun formatTime(timeInMilli: Long): String {
        val seconds = (timeInMilli / 1000) % 60
        val minutes = (timeInMilli / (1000 * 60)) % 60
        return String.format("%02d:%02d", minutes, seconds)
    }

    /**
     * Behavior like a radio box.
     * call UiStateRadio to Update UI
     * */
    fun addUserAnswer(choose: Int) {
        viewModelScope.launch(Dispatchers.Main) {

            // Looks up by list position; a question with no entry ignores the choice.
            val item = bufferAnswerMap[_index.intValue]
            if (item != null) {
                item.active = true
                item.choose = choose
                bufferAnswerMap[_index.intValue] = item   //Assign item into current list->map{}
                setRadioActive(item.quesNum)
                _random.doubleValue = Math.random()
            }
        }
    }

    /**** Call setRadioActive() by addUserAnswer() ****/
    fun setRadioActive(quesNum: String) {
        var notInReading = true
        rs.forEach { item ->
            if (item.title == quesNum) {
                item.active = true
                notInReading = false

            }
        }
        if (notInReading) {
            ls.forEach { item ->
                if (item.title == quesNum) item.active = true
            }
        }
        _uisRadio.update { it.copy(StatusRadioPanelView.success(rs, ls)) }
    }




    fun showScoreDialog(){
        _scoreDialog.value = true
    }
    fun closeScoreDialog(){
        _scoreDialog.value = false
    }
    /**
     * Takes a list position rather than a question number, shows that question and closes the
     * score dialog.
     */
    fun updateIndex(i:Int){
        viewModelScope.launch(Dispatchers.Main) {
            _index.intValue = i
            renderExam()
            closeScoreDialog()
        }
    }
    /**
     * Nothing in this class sets the flag back to false.
     */
    fun setAnswerMode(){
        viewModelScope.launch {
            _isAnswerMode.value = true
        }
    }

    /**
     * Removes any posted tick so the countdown stops touching this ViewModel once it is cleared.
     */
    override fun onCleared() {
        handler.removeCallbacksAndMessages(null)
    }


}
