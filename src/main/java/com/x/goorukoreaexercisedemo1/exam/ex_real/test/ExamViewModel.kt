/*
 * Loads an exam by id and splits its questions into reading ones (no sound) and listening ones
 * (with sound), with up to 30 radio slots for each group. It records each question's expected and
 * chosen answer in a map keyed by the question's position in the loaded list. renderExam copies
 * the question at the current position into a state flow and selects panel 1 or 2. A main-thread
 * Handler counts down separate reading and listening clocks: reading time running out jumps to the
 * first listening question, and listening time running out submits. setAudioManager must be called
 * before any navigation, because prev, next and nextToListening use the lateinit audio.
 */
package com.x.goorukoreaexercisedemo1.exam.ex_real.test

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

class ExamViewModel : ViewModel() {
    private val repo = ExamRepo()

    private val _uis = MutableStateFlow(UiState())
    private val _uisExam = MutableStateFlow(UiStateExam())
    private val _uisRadio = MutableStateFlow(UiStateRadio())

    /**
     * Position in list of the shown question, and also the key into bufferAnswerMap, since answers
     * are stored under the same list position.
     */
    private val _index = mutableIntStateOf(0)
    /**
     * Set to a fresh random value after answers, radio flags or the panel change, so observers see
     * a new value even though the mutated Answer and Radio objects are the same instances.
     */
    private val _random = mutableDoubleStateOf(Math.random())
    private val _isShowBorderBox = mutableStateOf(false)
    private val _audioTime = mutableStateOf("")
    private val _time = mutableStateOf("")
    /**
     * 1 selects the reading panel and the reading clock, 2 the listening ones; renderExam sets it
     * from whether the question has a sound.
     */
    private val _switch = mutableIntStateOf(1)
    private val _scoreDialog = mutableStateOf(false)
    private val _txtScore = mutableStateOf("")
    private val _txtScoreRead = mutableStateOf("")
    private val _txtScoreListen = mutableStateOf("")
    /**
     * When false, the countdown runnable finishes its current tick and does not post itself again.
     */
    private val _isTimeRunning = mutableStateOf(true)
    private val _isAnswerMode = mutableStateOf(false)
    /**
     * Bound to the main looper, so countdown ticks and their state writes run on the main thread.
     */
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

    private var list = listOf<Exam>()
    /**
     * Slots are filled in list order, so slot 0 of each holds the first question of that kind;
     * only filled slots are made visible.
     */
    private var rs = ArrayList<Radio>()
    private var ls = ArrayList<Radio>()
    /**
     * Maps a question number to its position in list; a repeated number keeps the later position.
     */
    private val radioMap = hashMapOf<String, Int>()
    val bufferAnswerMap = hashMapOf<Int, Answer>()
    var answerReads = ArrayList<Answer>()
    var answerListens = ArrayList<Answer>()

    /**
     * 1800000 ms is 30 minutes per section; each tick subtracts 1000, and a reload does not reset
     * these values.
     */
    private var cd_read: Long = 1800000
    private var cd_listen: Long = 1800000
    private lateinit var audio :AudioManager

    fun getExam(examId : Int){
        viewModelScope.launch {
            _uis.update { it.copy(statusExam = StatusExam.loading) }
            try {
                list = repo.getExam(examId)

                // Each group gets exactly 30 fresh slots, so a 31st question of one kind indexes
                // past the end and throws, which the catch below turns into the error status.
                rs.clear(); ls.clear()
                for (i in 0..<30) rs.add(Radio())
                for (i in 0..<30) ls.add(Radio())

                var countReading = 0
                var countListening = 0
                var i = 0

                // i advances for every item, including items without a number, so it always equals
                // the list position that renderExam reads. For example, given [A "1" no sound, B
                // no number, C "2" with sound], rs[0] is "1" at position 0 and ls[0] is "2" at
                // position 2.
                list.forEach { x ->
                    if (x.QUES_NUM != null) {
                        if (x.QUES_SOUND == null) {
                            rs[countReading].title = x.QUES_NUM!!
                            rs[countReading].visible = true
                            radioMap[x.QUES_NUM!!] = i
                            // A null ANSWER throws a null-pointer exception and a non-numeric one
                            // throws a NumberFormatException; both end in the catch with the error
                            // status.
                            val answer = Answer(
                                index = i,
                                active = false,
                                quesNum = x.QUES_NUM!!,
                                ans = x.ANSWER!!.toInt(),
                            )
                            bufferAnswerMap[i] = answer
                            countReading++
                        } else {
                            ls[countListening].title = x.QUES_NUM!!
                            ls[countListening].visible = true
                            radioMap[x.QUES_NUM!!] = i
                            val answer = Answer(
                                index = i,
                                active = false,
                                quesNum = x.QUES_NUM!!,
                                ans = x.ANSWER!!.toInt(),
                            )
                            bufferAnswerMap[i] = answer
                            countListening++
                        }
                    }
                    i++
                }

                _uis.update { it.copy(statusExam = StatusExam.success(list)) }
                _uisRadio.update { it.copy(statusRadioPanelView = StatusRadioPanelView.success(rs, ls)) }

                // Render the first question, then start the countdown (Main thread)
                withContext(Dispatchers.Main) {
                    // A reload starts again from the first question of the new list.
                    _index.intValue = 0
                    // Rendering before the countdown starts means the first tick already reads the
                    // panel chosen by the first question.
                    renderExam()
                    startCountdown()
                }

            } catch (e: Exception) {
                e.printStackTrace()
                // The exam state becomes error; the slot and answer data filled so far are kept as
                // they are.
                _uis.update { it.copy(statusExam = StatusExam.error) }
            }
        }
    }

    /**
     * Walks the 30 slots of each group, mapping slot title to list position to Answer. Slots whose
     * title is not in radioMap are skipped, so the counts cover only mapped questions. answerReads
     * and answerListens stay aligned with rs and ls by slot index j. With 20 reading questions and
     * 15 correct, the reading text is "15/20".
     */
    fun calculateScore() {
        viewModelScope.launch {
            var reading_correct = 0
            var reading_count = 0
            var listening_correct = 0
            var listening_count = 0

            answerReads.clear()
            answerListens.clear()

            for (i in 0..<30) { answerReads.add(Answer())}
            for (i in 0..<30) { answerListens.add(Answer())}

            if (rs.size > 0) {
                var j = 0
                rs.forEach { x ->
                    val quesNum = x.title
                    val index: Int? = radioMap.get(quesNum)
                    val answer = bufferAnswerMap.get(index)
                    if (answer != null) {
                        answerReads[j] = answer
                        reading_count++
                        answer.isCorrect = answer.choose == answer.ans
                        if (answer.isCorrect) {
                            reading_correct++
                        }
                    }
                    j++
                }
            }

            if (ls.size>0){
                var j = 0
                ls.forEach { x ->
                    val quesNum = x.title
                    val index: Int? = radioMap.get(quesNum)
                    val answer = bufferAnswerMap.get(index)
                    if (answer != null) {
                        answerListens[j] = answer
                        listening_count++
                        answer.isCorrect = answer.choose == answer.ans
                        if (answer.isCorrect) {
                            listening_correct++
                        }
                    }
                    j++
                }
            }

            val total_correct = reading_correct + listening_correct
            val total_count = reading_count + listening_count

            Log.d("kaka", "--------------")
            Log.d("kaka", "reading  = $reading_correct / $reading_count")
            Log.d("kaka", "listening = $listening_correct / $listening_count")
            Log.d("kaka", "total = $total_correct / $total_count")
            Log.d("kaka", "--------------")

            _txtScore.value = "$total_correct/$total_count"
            _txtScoreRead.value = "$reading_correct/$reading_count"
            _txtScoreListen.value = "$listening_correct/$listening_count"
            _random.value = Math.random()
        }
    }

    /**
     * Audio and the clock stop before scoring, so no tick or playback completion moves the index
     * while the dialog opens and answer mode turns on.
     */
    fun submit() {
        releaseAudio()
        stopCountdown()
        calculateScore()
        showScoreDialog()
        setAnswerMode()
    }

    fun prev(){
        viewModelScope.launch(Dispatchers.Main) {
            // Already at the first question: nothing happens, and audio keeps playing.
            if(index.intValue == 0) return@launch
            _index.intValue = _index.intValue-1
            renderExam()
            // Releasing after the new render stops the previous question's clip.
            audio.release()
            _random.value = Math.random()
        }
    }

    fun next(){
        viewModelScope.launch(Dispatchers.Main){
            // Stops at the last question; this is also where a finished clip, through
            // onAudioPlaybackComplete, stops advancing.
            if(_index.intValue == list.size-1) return@launch
            _index.intValue = _index.intValue+1
            renderExam()
            audio.release()
            _random.value = Math.random()
        }
    }

    /**
     * Runs when the reading clock reaches zero. It jumps to the first listening question, and any
     * exception on the way submits instead.
     */
    private fun nextToListening(){
        try {
            // With no listening question shown (every slot of ls hidden), reaching zero time
            // submits right away.
            if (ls.none { it.visible }) {
                submit()
                return
            }
            // Because slots are filled in list order, ls[0] holds the earliest listening question.
            val index = radioMap[ls[0].title]
            index?.let {
                viewModelScope.launch(Dispatchers.Main) {
                    _index.intValue = it
                    renderExam()
                    audio.release()
                }
            }
        } catch (e :Exception){
            e.printStackTrace()
            submit()
        }
    }

    /**
     * Missing fields become empty strings, so the UI state never holds nulls. The switch call also
     * decides which clock the next tick decrements.
     */
    suspend fun renderExam() {
        withContext(Dispatchers.Main) {
            val x = list[_index.intValue]

            val quesNum = x.QUES_NUM ?: ""
            val img = x.QUES_IMG ?: ""
            val quesMain = x.QUES_MAIN ?: ""
            val quesMainStory = x.QUES_MAIN_STORY ?: ""
            val quesSound = x.QUES_SOUND ?: ""
            val quesStory = x.QUES_STORY ?: ""
            val quesSub = x.QUES_SUB ?: ""
            val choice1 = x.CHOICE_1 ?: ""
            val choice2 = x.CHOICE_2 ?: ""
            val choice3 = x.CHOICE_3 ?: ""
            val choice4 = x.CHOICE_4 ?: ""
            val answer = x.ANSWER ?: ""
            val type_id = x.TYPE_ID
            val vdo = x.VDO ?: ""

            _uisExam.update {
                it.copy(
                    quesNum = quesNum,
                    quesMain = quesMain,
                    quesSub = quesSub,
                    quesStory = quesStory,
                    quesImg = img,
                    quesSound = quesSound,
                    quesMainStory = quesMainStory,
                    c1 = choice1,
                    c2 = choice2,
                    c3 = choice3,
                    c4 = choice4,
                    ans = answer,
                    typeId = type_id,
                    vdo = vdo
                )
            }

            // Reading questions have no sound; listening questions do
            if (x.QUES_SOUND == null) switch(1) else switch(2)
        }
    }

    fun setBorderBoxShow(status: Boolean){
        _isShowBorderBox.value = status
    }

    /**
     * Changing the panel changes which countdown branch runs on the next tick.
     */
    fun switch(signalRadioPanel : Int){
        _switch.intValue = signalRadioPanel
        _random.doubleValue = Math.random()
    }

    /**
     * An unknown question number leaves the index as it is, but the current question is still
     * rendered again.
     */
    fun updateIndex(quesNum: String) {
        viewModelScope.launch(Dispatchers.Main) {
            val index: Int? = radioMap.get(quesNum)
            index?.let {
                _index.intValue = it
            }
            renderExam()
        }
    }

    fun setAudioManager(audio: AudioManager){
        this.audio = audio
        // A finished clip advances to the next question, and progress text goes straight into
        // audioTime.
        this.audio.setOnCompletionListener {
            onAudioPlaybackComplete()
        }
        this.audio.setOnProgressUpdate { timeRemaining ->
            _audioTime.value = timeRemaining
        }
    }

    fun playAudio(uri: String) {
        // An empty uri, as renderExam produces for a question without sound, plays nothing.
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
        viewModelScope.launch {
            audio.release()
        }
    }

    private fun stopCountdown() {
        _isTimeRunning.value = false
    }

    // Ticks once per second, counting down the reading or listening time of the active panel
    internal fun startCountdown(){
        // A loop left from an earlier load is removed first, so only one ever ticks.
        handler.removeCallbacksAndMessages(null)
        // post runs the first tick at once, so the display starts at "29:59" rather than "30:00",
        // and later ticks follow every 1000 ms.
        handler.post(object : Runnable {
            override fun run() {

                // The branch follows the panel of the shown question. Once reading time is used
                // up, showing any reading question sends the user back to the first listening
                // question on the next tick.
                if (switch.value == 1) {
                    cd_read -= 1000
                    if (cd_read > 0) {
                        time.value = formatTime(cd_read)
                    } else {
                        time.value = "00:00"
                        nextToListening()
                    }
                } else if (switch.value == 2) {
                    cd_listen -= 1000
                    if (cd_listen > 0) {
                        time.value = formatTime(cd_listen)
                    } else {
                        time.value = "00:00"
                        submit()
                    }
                }

                // After submit clears _isTimeRunning, this tick is the last one.
                if (_isTimeRunning.value) {
                    handler.postDelayed(this, 1000)
                }
            }
        })
    }

    /**
     * Minutes are taken mod 60, so hours are dropped: 1799000 ms is 1799 s, which gives 29 minutes
     * and 59 seconds, shown as "29:59".
     */
    private fun formatTime(millis: Long): String {
        val seconds = (millis / 1000) % 60
        val minutes = (millis / (1000 * 60)) % 60
        return String.format("%02d:%02d", minutes, seconds)
    }

    /**
     * Records the choice for the question at the current position. Positions without a question
     * number have no entry, so a choice there is ignored.
     */
    fun addUserAnswer(choose: Int){
        viewModelScope.launch(Dispatchers.Main) {
            val answer: Answer? = bufferAnswerMap.get(_index.intValue)
            answer?.let {
                answer.active = true
                answer.choose = choose
                bufferAnswerMap[_index.intValue] = answer

                setRadioActive(answer.quesNum)
                _random.value = Math.random()
            }
        }
    }

    /**
     * Reading slots are searched first, and listening slots are searched only when no reading slot
     * matched. A new success state is then published with the same lists.
     */
    fun setRadioActive(quesNum : String){
        var found = false
        rs.forEach { x ->
            if (x.title == quesNum) {
                x.active = true
                found = true
            }
        }
        if(!found){
            ls.forEach { x ->
                if (x.title == quesNum) {
                    x.active = true
                }
            }
        }
        _uisRadio.update { it.copy(statusRadioPanelView = StatusRadioPanelView.success(rs, ls)) }
    }

    fun showScoreDialog() {
        _scoreDialog.value = true
    }

    fun closeScoreDialog() {
        _scoreDialog.value = false
    }

    /**
     * Used from the score dialog to jump to a question and close it; position is not range-checked
     * before renderExam reads list.
     */
    fun updateIndex(position: Int) {
        viewModelScope.launch(Dispatchers.Main) {
            _index.intValue = (position)
            renderExam()
            closeScoreDialog()
        }
    }

    fun setAnswerMode(){
        viewModelScope.launch {
            _isAnswerMode.value = true
        }
    }

    override fun onCleared() {
        // Removes pending ticks so the runnable stops running once the view model is cleared.
        handler.removeCallbacksAndMessages(null)
    }
}
