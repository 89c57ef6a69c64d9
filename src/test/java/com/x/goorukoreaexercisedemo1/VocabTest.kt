/*
 * Robolectric tests of the Thai vocabulary section and its quiz game. They cover the word groups,
 * where only free groups open, the quiz home with each group's stored record, and full quiz rounds
 * scored on the test clock. A record lives in the quiz preferences under score_quiz_id_ plus the
 * group number as correct/wrong/unanswered, and each round's counts are added to it. Tests seed
 * records before launch and poll them after a round. start() and answer() drive a round.
 */
package com.x.goorukoreaexercisedemo1

import android.content.Context
import android.os.Vibrator
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import java.util.Locale

class VocabTest : AppTest() {
    /**
     * Null when the group has no record yet.
     */
    private fun record(group: Int) = context.getSharedPreferences("quiz", Context.MODE_PRIVATE).getString("score_quiz_id_$group", null)

    @Test
    fun theGroupsOpenOnlyTheFreeOnesAndAGroupShowsItsWords() {
        launch("TH")
        waitFor("คำศัพท์").performClick()
        waitFor("ผัก ผลไม้").performClick()
        compose.waitForIdle()
        // A locked group shows a toast starting with FREE MODE and leaves the group list open.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("FREE MODE"))
        assertTrue(shows("ผัก ผลไม้"))
        waitFor("สิ่งของ2").performClick()
        waitFor("คอมพิวเตอร์ 3")
        // Only the three words of the opened group contain this Korean word, so texts() finds
        // exactly these.
        assertEquals(listOf("컴퓨터1", "컴퓨터2", "컴퓨터3"), texts("컴퓨터"))
        assertTrue(shows("3"))
        waitFor("컴퓨터2").performClick()
        // Tapping a word shows its text a second time, taking the count from one to two. The last
        // icon closes that view and the count drops back to one.
        compose.waitUntil { texts("컴퓨터2").size == 2 }
        clickIcon(fromLast = true)
        compose.waitUntil { texts("컴퓨터2").size == 1 }
        clickIcon()
        waitFor("ผัก ผลไม้")
    }

    @Test
    fun theQuizHomeShowsEachGroupsRecordTheAverageAndTheGrade() {
        val prefs = context.getSharedPreferences("quiz", Context.MODE_PRIVATE).edit()
        // Every group from 1 to 10 gets 17/2/1, which is 17 right out of 20 questions, or 85.0%,
        // grade A. Since all groups are equal, the average is 85.0% too.
        for (group in 1..10) prefs.putString("score_quiz_id_$group", "17/2/1")
        // commit writes at once, so the values are stored before launch reads them.
        prefs.commit()
        launch("TH")
        waitFor("เกมส์ทายคำศัพท์").performClick()
        waitFor("ค่าเฉลี่ย : 85.0%")
        assertTrue(shows("A"))
        assertTrue(shows("( 85.0% )"))
        assertTrue(shows("17"))
        waitFor("ผัก ผลไม้").performClick()
        compose.waitForIdle()
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("FREE MODE"))
        waitFor("สิ่งของ2").performClick()
        waitFor("시작")
    }

    /** Answers the question shown: right (the hint's own word) or wrong (the other choice). Returns the two choices. */
    private fun answer(right: Boolean): List<String> {
        // The right word is 물건 joined to the number after the hint's group name. single() fails if
        // more than one hint shows.
        val hint = texts("สิ่งของ ").single()
        val word = "물건" + hint.removePrefix("สิ่งของ ")
        val choices = texts("").filter { it != "시작" && it.any { c -> c in '가'..'힣' } }
        waitFor(if (right) word else choices.first { it != word }).performClick()
        compose.mainClock.advanceTimeBy(200)
        // Waits until the result screen shows or a new hint has replaced this one, so the next
        // call reads the next question.
        compose.waitUntil { shows("คะแนน") || texts("สิ่งของ ").single() != hint }
        return choices
    }

    /** Starts a round from the start overlay. The quiz's 60-second bar runs on the test clock, which then moves only when told. */
    private fun start() {
        // Auto-advance stays on while the start overlay settles. It goes off just before the click
        // so the round's timer starts on a stopped clock.
        compose.mainClock.autoAdvance = true
        val start = waitFor("시작")
        compose.mainClock.autoAdvance = false
        start.performClick()
    }

    @Test
    fun aQuizRoundOfTwentyQuestionsIsScoredAndAddedToTheGroupsRecord() {
        // Registers the round's sound with a 500 ms duration and no preparation delay, so the
        // shadow media player can prepare it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("https://sounds.example/config/bingsound.mp3"), ShadowMediaPlayer.MediaInfo(500, 0))
        // A prior record of 1/1/1 shows that the round's counts are added to it and do not replace
        // it.
        context.getSharedPreferences("quiz", Context.MODE_PRIVATE).edit().putString("score_quiz_id_1", "1/1/1").commit()
        launch("TH")
        waitFor("เกมส์ทายคำศัพท์").performClick()
        waitFor("สิ่งของ1").performClick()
        start()
        val vibrator = shadowOf(context.getSystemService(Vibrator::class.java))
        for (n in 1..20) {
            // The first two answers are wrong and the other 18 are right.
            val choices = answer(right = n > 2)
            // Two distinct choices, one of them the word itself.
            assertEquals(2, choices.size)
            assertNotEquals(choices[0], choices[1])
            // Vibration is checked only after the first answer, which is a wrong one.
            if (n == 1) assertTrue(vibrator.isVibrating)
        }
        waitFor("คะแนน")
        assertTrue(shows("18 / 20"))
        assertTrue(shows("ตอบถูก : 18  "))
        assertTrue(shows("ตอบผิด : 2  "))
        assertTrue(shows("ไม่ได้ตอบ : 0  "))
        // 1/1/1 plus 18 right, 2 wrong and 0 unanswered gives 19/3/1.
        compose.waitUntil { record(1) == "19/3/1" }
        waitFor("다시 플레이").performClick()
        start()
        answer(right = true)
        // The 60-second bar runs out: the other 19 questions go unanswered.
        compose.mainClock.advanceTimeBy(61_000)
        waitFor("คะแนน")
        assertTrue(shows("ไม่ได้ตอบ : 19  "))
        // 19/3/1 plus 1 right, 0 wrong and 19 unanswered gives 20/3/20.
        compose.waitUntil { record(1) == "20/3/20" }
        // Auto-advance goes back on so the exit button and the quiz home can settle.
        compose.mainClock.autoAdvance = true
        waitFor("출구").performClick()
        waitFor("ค่าเฉลี่ย : ", substring = true)
    }

    @Test
    fun aRoundEndsInItsResultUnderALocaleWithADecimalComma() {
        val locale = Locale.getDefault()
        // Locale.GERMANY writes decimals with a comma, and the round must still end and save its
        // record under it. The old default is restored in finally so later tests keep their
        // locale.
        Locale.setDefault(Locale.GERMANY)
        try {
            launch("TH")
            waitFor("เกมส์ทายคำศัพท์").performClick()
            waitFor("สิ่งของ1").performClick()
            start()
            compose.mainClock.advanceTimeBy(61_000)
            waitFor("คะแนน")
            // A round with no answers saves 0/0/20, all 20 questions unanswered.
            compose.waitUntil { record(1) == "0/0/20" }
        } finally {
            Locale.setDefault(locale)
        }
    }
}
