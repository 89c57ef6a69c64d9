/*
 * Runs a timed two-section exam screen. It loads questions from Exam960Repo, exposes the current
 * question, the answer-slot panels and a countdown as Compose state and StateFlows, and scores the
 * answers on submit. A load fills list, the 30-slot panel rs, radioMap (question number to list
 * position) and bufferAnswerMap (list position to Answer), then shows position 0 and starts a
 * Handler countdown on the main looper. Navigation changes _index and calls renderExam, which
 * rebuilds UiStateExam from list. addUserAnswer edits Answer objects in bufferAnswerMap, and
 * calculateScore reaches those same objects through the panels and radioMap.
 */
package com.x.goorukoreaexercisedemo1.exam.ex_960.test

import android.os.Handler
import android.os.Looper
import android.util.Log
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
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class Exam960ViewModel : ViewModel() {
    private val repo = Exam960Repo()
    private val _uis = MutableStateFlow(UiState())
    private val _uisExam = MutableStateFlow(UiStateExam())
    private val _uisRadio = MutableStateFlow(UiStateRadio())
    /**
     * Position in list of the question on screen; renderExam, addUserAnswer and the navigation
     * bounds all read it.
     */
    private val _index = mutableIntStateOf(0)
    /**
     * Gets a fresh value whenever panel or answer objects are changed in place, so observers of it
     * see a change.
     */
    private val _random = mutableDoubleStateOf(Math.random())
    private val _isShowBorderBox = mutableStateOf(false)
    /**
     * setAudioManager must run before prev, next, nextToListening, playAudio, releaseAudio or
     * submit, or the access throws UninitializedPropertyAccessException.
     */
    private lateinit var audio: AudioManager
    private val _audioTime = mutableStateOf("")
    private val _time = mutableStateOf("")
    private val _switch = mutableIntStateOf(1)
    private val _scoreDialog = mutableStateOf(false)
    private val _txtScore = mutableStateOf("")
    private val _txtScoreRead = mutableStateOf("")
    private val _txtScoreListen = mutableStateOf("")
    /**
     * Starts true and only stopCountdown writes it here, so after a submit a later startCountdown
     * runs a single tick and stops.
     */
    private val _isTimeRunning = mutableStateOf(true)
    private val _isAnswerMode = mutableStateOf(false)
    private val handler = Handler(Looper.getMainLooper())

    val uis = _uis.asStateFlow()
    val uisExam = _uisExam.asStateFlow()
    val uisRadio = _uisRadio.asStateFlow()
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

    private var list = emptyList<Exam960>()
    private val rs = ArrayList<Radio>() // Reading radio panel
    private val ls = ArrayList<Radio>() // Listening radio panel
    /**
     * Keyed by ID_NUM; the value is the question's position in list, which is also its key in
     * bufferAnswerMap.
     */
    private val radioMap = HashMap<String, Int>() // Maps question number to index
    /**
     * Holds the same Answer instances that calculateScore copies into answerReads and
     * answerListens, so later edits show in both.
     */
    val bufferAnswerMap = HashMap<Int, Answer>() // Stores user answers by question index
    var answerReads = ArrayList<Answer>()
    var answerListens = ArrayList<Answer>()
    /**
     * Remaining milliseconds per section, 1500000 being 25 minutes. Neither is reset on reload, so
     * a second load continues the time left.
     */
    private var cd_read = 1500000L
    private var cd_listen = 1500000L

    /**
     * Runs on viewModelScope and emits loading, then success or error. rs and ls are rebuilt with
     * 30 fresh slots each, but only rs is filled.
     */
    fun getExam(fr:Int,se:Int) {
        viewModelScope.launch {
            _uis.update{it.copy(StatusExam.loading)}
            try{
                list = repo.getExam(fr,se)
                rs.clear()
                ls.clear()
                for (x in 0..29) {
                    rs.add(Radio())
                }
                for (x in 0..29) {ls.add(Radio())}
                var rsIndex = 0 // Tracks reading question panel index
                var qIndex = 0 // Tracks overall question index
                for (obj in list) {
                    // A question without ID_NUM still advances qIndex, so list positions stay
                    // aligned, but it gets no slot, map entry or buffered answer.
                    obj.ID_NUM?.let {
                        rs[rsIndex].title = it
                        rs[rsIndex].visible = true
                        radioMap[it] = qIndex
                        // Starts unanswered with choose 0. rs has 30 slots, so a thirty-first
                        // numbered question throws IndexOutOfBoundsException and the catch reports
                        // StatusExam.error.
                        bufferAnswerMap[qIndex] =
                            Answer(qIndex, false, it, 0, obj.ANSWER, false)
                        rsIndex++
                    }

                    qIndex++
                }
                _uis.update{it.copy(StatusExam.success(list))}
                _uisRadio.update{it.copy(StatusRadioPanelView.success(rs,ls))}
                // A reload starts again from the first question of the new list.
                withContext(Dispatchers.Main){
                    _index.intValue = 0
                    renderExam()
                    startCountdown()
                }
            }catch (ex:Exception){
                // Any failure in the fetch or the mapping lands here; the countdown is not
                // started.
                ex.printStackTrace()
                _uis.update{it.copy(StatusExam.error)}
            }

        }

    }

    /**
     * Same steps as getExam with data from repo.getListenExam; numbered questions likewise go into
     * rs.
     */
    fun getListenExam(fr:Int,se:Int) {
        viewModelScope.launch {
            _uis.update{it.copy(StatusExam.loading)}
            try{
                list = repo.getListenExam(fr,se)
                rs.clear()
                ls.clear()
                for (x in 0..29) {
                    rs.add(Radio())
                }
                for (x in 0..29) {ls.add(Radio())}
                var rsIndex = 0 // Tracks reading question panel index
                var qIndex = 0 // Tracks overall question index
                for (obj in list) {
                    obj.ID_NUM?.let {
                        rs[rsIndex].title = it
                        rs[rsIndex].visible = true
                        radioMap[it] = qIndex
                        bufferAnswerMap[qIndex] =
                            Answer(qIndex, false, it, 0, obj.ANSWER, false)
                        rsIndex++
                    }

                    qIndex++
                }
                _uis.update{it.copy(StatusExam.success(list))}
                _uisRadio.update{it.copy(StatusRadioPanelView.success(rs,ls))}
                withContext(Dispatchers.Main){
                    _index.intValue = 0
                    renderExam()
                    startCountdown()
                }
            }catch (ex:Exception){
                ex.printStackTrace()
                _uis.update{it.copy(StatusExam.error)}
            }

        }

    }

    /**
     * Counts, for each slot in rs and then ls, the buffered Answer that the slot's title leads to
     * through radioMap. Slots with no match keep a blank Answer() at their index. When called on
     * the main thread, the immediate main dispatcher runs this body before launch returns, since
     * it never suspends.
     */
    fun calculateScore(){
        viewModelScope.launch { // Coroutine for async processing
            answerReads.clear()
            answerListens.clear()
            for (x in 0..29) { answerReads.add(Answer()) }
            for (x in 0..29) { answerListens.add(Answer()) }

            // Despite the comments, these count every slot with a buffered answer, including ones
            // still at choose 0.
            var totalReadPanel = 0 // Answered questions count
            var totalListenPanel = 0
            var correctReading = 0 // Correct answers count
            var correctListening = 0

            // Process Reading section
            if (rs.size > 0) {
                var i = 0
                for (radio in rs) {
                    val question = radioMap[radio.title]?.let { bufferAnswerMap[it] }
                    if (question != null) {
                        // Stores the shared instance, not a copy, so the isCorrect written below
                        // is also seen through bufferAnswerMap.
                        answerReads[i] = question
                        totalReadPanel++

                        question.isCorrect =(question.choose == question.ans)
                        if (question.isCorrect) correctReading++
                    }
                    i++
                }
            }

            // Process Listening section
            if (ls.size > 0) {
                var i = 0

                for (radio in ls) {
                    val question = radioMap[radio.title]?.let { bufferAnswerMap[it] }
                    if (question != null) {

                        answerListens[i] = question
                        totalListenPanel++

                        question.isCorrect =(question.choose == question.ans)
                        if (question.isCorrect) correctListening++
                    }
                    i++
                }
            }

            // Example: 12 of 20 reading and 5 of 10 listening correct gives txtScore "17/30",
            // txtScoreRead "12/20" and txtScoreListen "5/10".
            val txtPoint = correctReading + correctListening
            val totalCount = totalReadPanel + totalListenPanel
            Log.d("kaka", "--------------")
            Log.d("kaka", "reading  = ${correctReading} / $totalReadPanel")
            Log.d("kaka", "listening = ${correctListening} / $totalListenPanel")
            Log.d("kaka", "total = $txtPoint / $totalCount")
            Log.d("kaka", "--------------")

            // Update Compose state values
             _txtScore.value = "$txtPoint/$totalCount"
             _txtScoreRead.value = "${correctReading}/$totalReadPanel"
             _txtScoreListen.value = "${correctListening}/$totalListenPanel"
            _random.doubleValue = Math.random()
        }
    }

    /**
     * Order matters: the flag written by stopCountdown ends the tick loop after its current run,
     * and the score strings are set before the dialog and answer mode turn on.
     */
    fun submit(){
        releaseAudio()
        stopCountdown()
        calculateScore()
        showScoreDialog()
        setAnswerMode()
    }

    /**
     * Does nothing at position 0; otherwise it steps back, redraws and stops any playing audio.
     */
    fun prev(){
        viewModelScope.launch(Dispatchers.Main) {
            if (_index.intValue == 0){
                return@launch
            }
            _index.intValue--
            renderExam()
            audio.release()
            _random.doubleValue = Math.random()
        }

    }

    /**
     * Stops at the last position. onAudioPlaybackComplete also calls this, so finished audio
     * advances one question.
     */
    fun next(){
        viewModelScope.launch(Dispatchers.Main) {
            if (_index.intValue == list.size - 1){
                return@launch
            }
            _index.intValue++
            renderExam()
            audio.release()
            _random.doubleValue = Math.random()
        }

    }

    /**
     * Called by the timer when reading time runs out. With no visible listening slot, or on any
     * exception such as an empty ls before a load, it submits. It does not change _switch, so
     * while _switch stays 1 each tick calls it again.
     */
    private fun nextToListening(){
        try {
            if (ls.none { it.visible }) {
                submit()
                return
            }
            val quesNum = ls[0].title
            // If ls[0].title is not a known question number, nothing moves and the exam keeps
            // going.
            val qIndex = radioMap[quesNum]
            if (qIndex != null) {
                viewModelScope.launch (Dispatchers.Main){
                    _index.intValue = qIndex
                    renderExam()
                    audio.release()
                }
            }
        }catch (ex:Exception){
            ex.printStackTrace()
            submit()
        }

    }

    /**
     * Reads list at _index, so list must be loaded and the index in range, or it throws
     * IndexOutOfBoundsException.
     */
    suspend fun renderExam(){
        withContext(Dispatchers.Main){
            val question = list[_index.intValue]
            // Null text fields become empty strings, but quesImg and ans are built by string
            // concatenation, so a null there is written as "null".
            _uisExam.update { it.copy(
                quesNum = question.ID_NUM ?: "",
                quesMain = question.QUES ?: "",
                quesSub = "",
                quesStory = question.QUES_STORY ?: "",
                quesImg = "https://exam-images.example/test960_img/${question.ID_NUM}.jpg",
                quesSound = "",
                quesMainStory = "",
                c1 = question.CHOICE_1 ?: "",
                c2 = question.CHOICE_2 ?: "",
                c3 = question.CHOICE_3 ?: "",
                c4 = question.CHOICE_4 ?: "",
                ans = "" + question.ANSWER,
                typeId = question.TYPE_ID,
                vdo = question.VDO ?: ""
            ) }

        }
    }

    fun setBorderBoxShow(status: Boolean){
        _isShowBorderBox.value = status
    }

    /**
     * Selects which clock ticks: 1 reading, 2 listening, any other value neither.
     */
    fun switch(signalRadioPanel:Int){
        _switch.intValue = signalRadioPanel
        _random.doubleValue = Math.random()
    }

    /**
     * An unknown question number leaves _index as it is but still redraws the current question.
     */
    fun updateIndex(quesNum:String){
        viewModelScope.launch(Dispatchers.Main) {
            radioMap[quesNum]?.let {
                _index.intValue = it
            }
            renderExam()
        }
    }

    /**
     * Completion moves to the next question and each progress string goes into audioTime for
     * display.
     */
    fun setAudioManager(audio: AudioManager){
        this.audio = audio
        this.audio.setOnCompletionListener {
            onAudioPlaybackComplete()
        }
        this.audio.setOnProgressUpdate {
            _audioTime.value = it
        }

    }

    fun playAudio(uri: String) {
        // An empty uri is ignored.
        if (uri != ""){
            viewModelScope.launch {
                audio.play(uri)
            }
        }
    }

    fun onAudioPlaybackComplete(){
        next()
    }

    fun releaseAudio(){
        viewModelScope.launch {
            audio.release()
        }

    }

    private fun stopCountdown(){
        _isTimeRunning.value = false
    }

    fun startCountdown(){
        // Each tick subtracts before displaying, so 1500000 first shows 24:59. The loop
        // reschedules only while _isTimeRunning is true. A _switch value other than 1 or 2 freezes
        // both clocks but keeps ticking. A loop left from an earlier load is removed first, so
        // only one ever ticks.
        handler.removeCallbacksAndMessages(null)
        // Handler.post on the main looper runs the first tick on the next pass of the main thread,
        // not at once.
        handler.post(object : Runnable {
            override fun run() {

                // Update countdown based on current section
                if (_switch.intValue == 1) {
                    cd_read -= 1000
                    if (cd_read > 0) {
                        time.value = formatTime(cd_read)
                    } else {
                        time.value = "00:00"
                        // Leaves _isTimeRunning true, so ticking goes on after the switch attempt.
                        nextToListening() // Switch to listening section
                    }
                } else if (_switch.intValue == 2) {
                    cd_listen -= 1000
                    if (cd_listen > 0) {
                        time.value = formatTime(cd_listen)
                    } else {
                        time.value = "00:00"
                        // submit clears _isTimeRunning before the check below, so this tick does
                        // not reschedule.
                        submit() // Submit exam
                    }
                }

                // Continue timer if exam is active
                if (_isTimeRunning.value) {
                    handler.postDelayed(this, 1000)
                }
            }
        })
    }

    /**
     * Example: 1499000 gives 1499 seconds, 59 seconds and 24 minutes, so "24:59". Minutes wrap at
     * 60.
     */
    private fun formatTime(millis: Long): String {
        val totalSeconds = millis / 1000
        val seconds = totalSeconds % 60
        val minutes = (millis / (1000 * 60)) % 60
        return String.format("%02d:%02d", minutes, seconds)
    }

    /**
     * Applies only when the current position has a buffered Answer; a question with no ID_NUM has
     * none and the tap is ignored. The entry is marked active and its radio slot lit.
     */
    fun addUserAnswer(choose:Int){
        viewModelScope.launch (Dispatchers.Main){
            val question = bufferAnswerMap[index.value]
            question?.apply {
                active = true
                this.choose = choose
                bufferAnswerMap[_index.intValue] = question
                setRadioActive(question.quesNum)
                _random.doubleValue = Math.random()
            }
        }
    }

    /**
     * Searches rs first and ls only if no reading slot matched, then republishes both lists.
     */
    fun setRadioActive(quesNum:String){
        var found = false
        for(r in rs){
            if (r.title == quesNum){
                r.active = true
                found = true
            }
        }
        if (!found){
            for(r in ls){
                if (r.title == quesNum) r.active = true
            }
        }
        _uisRadio.update{it.copy(StatusRadioPanelView.success(rs,ls))}
    }

    fun showScoreDialog(){
        _scoreDialog.value = true
    }

    fun closeScoreDialog(){
        _scoreDialog.value = false
    }

    /**
     * Used to jump to a question from the score dialog: it sets the position without a range
     * check, redraws and closes the dialog.
     */
    fun updateIndex(i: Int) {
        viewModelScope.launch(Dispatchers.Main){
            _index.intValue = i
            renderExam()
            closeScoreDialog()
        }
    }

    /**
     * Set by submit only, and nothing here turns it off again.
     */
    fun setAnswerMode(){
        viewModelScope.launch {
            _isAnswerMode.value = true
        }
    }

    override fun onCleared() {
        // Drops pending ticks so the countdown Runnable stops running once the ViewModel is
        // cleared.
        handler.removeCallbacksAndMessages(null)
    }

}
