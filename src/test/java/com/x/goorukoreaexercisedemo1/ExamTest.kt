/*
 * Robolectric tests that drive the exam screens from the home menu. They cover locked and
 * purchased sets, answering, submitting and reviewing a real test, text size and the image dialog,
 * the reading and listening countdowns, audio-driven advance, activity recreation, and leaving an
 * exam. Time is advanced by idling the main looper rather than by waiting. openTest checks that
 * the activity requested landscape before switching the qualifiers to match.
 */
package com.x.goorukoreaexercisedemo1

import android.app.Application
import android.content.pm.ActivityInfo
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowLooper.shadowMainLooper
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

class ExamTest : AppTest() {
    /**
     * BillingClient.owned keeps its contents between tests. Clearing it stops one test's purchase
     * from unlocking rows in the next.
     */
    @After
    fun noPurchase() = BillingClient.owned.clear()

    /** Opens a menu from the home screen and a row of it, then turns the device to landscape as the screen asks. */
    private fun openTest(homeItem: String, row: String): androidx.test.core.app.ActivityScenario<MainActivity> {
        val scenario = launch()
        waitFor(homeItem).performClick()
        waitFor(row).performClick()
        compose.waitForIdle()
        // The activity only requests landscape and Robolectric does not rotate by itself. The
        // qualifier is therefore set after the check, so the screen gets its landscape
        // configuration.
        scenario.onActivity { assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, it.requestedOrientation) }
        RuntimeEnvironment.setQualifiers("+land")
        return scenario
    }

    /**
     * isSelectable matches the radio buttons. Because this is a getter, each use queries the
     * current tree.
     */
    private val radios get() = compose.onAllNodes(isSelectable(), useUnmergedTree = true)

    /** Picks choice n of the question shown: its radios come first on the screen. */
    private fun choose(n: Int) = radios[n - 1].performClick().also { compose.waitForIdle() }

    /** Jumps to a question with the side panel: the radio left of the question's number. */
    private fun jump(title: String) {
        // When the title text appears more than once, the last match in the tree is used as the
        // panel label.
        val label = compose.onAllNodes(hasText(title), useUnmergedTree = true).fetchSemanticsNodes().last().boundsInRoot
        // A radio qualifies if its centre lies within the label's vertical span and to the left of
        // the label. Of those, the one with the greatest right edge sits nearest the label. maxBy
        // throws if no radio qualifies.
        val radio = radios.fetchSemanticsNodes().filter { it.boundsInRoot.center.y in label.top..label.bottom && it.boundsInRoot.center.x < label.left }
            .maxBy { it.boundsInRoot.right }
        // The radio is clicked by its semantics id, because it has no text of its own to match.
        compose.onAllNodes(SemanticsMatcher("node ${radio.id}") { it.id == radio.id }, useUnmergedTree = true)[0].performClick()
    }

    private fun passMinutes(minutes: Long) {
        // idleMainLooper moves the paused main looper's clock forward and runs every task due in
        // that span. Countdown ticks therefore fire without any real waiting.
        ShadowLooper.idleMainLooper(minutes, java.util.concurrent.TimeUnit.MINUTES)
        compose.waitForIdle()
    }

    @Test
    fun eachMenuListsItsSetsAndOpensOnlyTheFreeRowsWithoutPurchase() {
        launch()
        // Each pair is a menu and its rows. Clicking rows[1] must leave rows[0] still showing, so
        // a locked row keeps the list open. The close icon then returns to the home screen.
        for ((item, rows) in listOf("Real Test (Free)" to listOf("Real Test 1", "Real Test 3"),
            "Exercise 960 (Free)" to listOf("1 - 20", "41 - 60"), "Exercise 960 Listen (Free)" to listOf("1 - 20", "41 - 60"))) {
            waitFor(item).performClick()
            waitFor(rows[1]).performClick()
            compose.waitForIdle()
            assertTrue(shows(rows[0]))
            clickIcon()
            waitFor(item)
        }
        waitFor("Real Test (Free)").performClick()
        waitFor("Real Test 1").performClick()
        // Real Test 1 is free, so clicking it leaves the list, and the wait ends once Real Test 2
        // is gone.
        compose.waitUntil { !shows("Real Test 2") }
    }

    @Test
    fun withAPurchaseEveryRowOpens() {
        // The owned purchase is added before launch, so the app finds it when it queries
        // purchases.
        BillingClient.owned += Purchase("order-2", listOf("test_exam_all"), "token-2", Purchase.PurchaseState.PURCHASED, true)
        // With the purchase the home menu shows the paid label. The third set, which stays locked
        // in the free test, now opens.
        openTest("Real Test", "Real Test 3")
        waitFor("Question 1 of test 3")
    }

    @Test
    fun aRealTestIsAnsweredSubmittedScoredPerSectionAndReviewed() {
        openTest("Real Test (Free)", "Real Test 1")
        waitFor("Question 1 of test 1")
        // The answers are choice 1 on questions 1 and 2 and choice 3 on question 21. Score then
        // shows 2/4 overall, and 1/2 appears twice, once for each section.
        choose(1)
        jump("2")
        waitFor("Question 2 of test 1")
        choose(1)
        waitFor("Next").performClick()
        waitFor("Question 21 of test 1")
        choose(3)
        waitFor("제출하기").performClick()
        waitFor("Score")
        waitFor("2/4")
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("1/2"), useUnmergedTree = true).fetchSemanticsNodes().size == 2 }
        // Review: the unanswered question 22 opens in answer mode, its radios disabled.
        waitFor("22 -").performClick()
        waitFor("Question 22 of test 1")
        assertFalse(shows("Score"))
        // radios[0] is the first choice of the question shown; in review it must be disabled.
        radios[0].assertIsNotEnabled()
        waitFor("답 보기").performClick()
        waitFor("Score")
        // fromLast picks the last textless clickable node, which closes the score reopened by the
        // button above.
        clickIcon(fromLast = true)
        compose.waitUntil { !shows("Score") }
        waitFor("VDO ANSWER").performClick()
        // nextStartedActivity is the intent the app started for the video, and its data must be
        // question 22's video address.
        assertEquals("https://video.example/real/1/22", shadowOf(ApplicationProvider.getApplicationContext<Application>()).nextStartedActivity.dataString)
        waitFor("나가기").performClick()
        compose.waitForIdle()
        // The screen is set back to portrait before the list is checked, since the exam screen had
        // switched it to landscape.
        RuntimeEnvironment.setQualifiers("+port")
        waitFor("Real Test 2")
    }

    private fun fontSizeOf(text: String): Float {
        val results = mutableListOf<TextLayoutResult>()
        // GetTextLayoutResult fills the list with the node's current layout, and that layout's
        // style holds the font size actually used.
        waitFor(text).fetchSemanticsNode().config[SemanticsActions.GetTextLayoutResult].action!!(results)
        return results[0].layoutInput.style.fontSize.value
    }

    private fun icons() = compose.onAllNodes(hasClickAction() and !hasText("", substring = true)).fetchSemanticsNodes().size

    @Test
    fun theTextSizeButtonsAndTheImageDialog() {
        openTest("Real Test (Free)", "Real Test 1")
        val size = fontSizeOf("Question 1 of test 1")
        waitFor("T +").performClick()
        // Each T + or T - press changes the text by one unit. One plus gives size + 1, and two
        // minuses from there give size - 1.
        assertEquals(size + 1, fontSizeOf("Question 1 of test 1"))
        waitFor("T -").performClick()
        waitFor("T -").performClick()
        assertEquals(size - 1, fontSizeOf("Question 1 of test 1"))
        waitFor("Next").performClick()
        waitFor("Question 2 of test 1")
        // shown counts the textless clickable nodes before the dialog opens. Opening it raises the
        // count, and closing it must bring the count back to the same number.
        val shown = icons()
        // The question's image opens the dialog, whose close icon closes it.
        clickIcon()
        compose.waitUntil { icons() > shown }
        clickIcon(fromLast = true)
        compose.waitUntil { icons() == shown }
    }

    @Test
    fun whenReadingTimeRunsOutTheListeningSectionStartsAndItsEndSubmits() {
        openTest("Real Test (Free)", "Real Test 1")
        waitFor("Question 1 of test 1")
        // 29:59 shows that the reading countdown is running. Passing 31 minutes outlasts it, so
        // the listening section starts at question 21, and another 31 minutes ends that section
        // and submits.
        waitFor("29:59")
        passMinutes(31)
        waitFor("Question 21 of test 1")
        assertTrue(shows("LISTENING"))
        passMinutes(31)
        waitFor("Score")
    }

    @Test
    fun anExercise960SetWithoutListeningSubmitsWhenItsReadingTimeRunsOut() {
        openTest("Exercise 960 (Free)", "1 - 20")
        waitFor("test960 question 1")
        choose(1)
        // This set has no listening section, so when reading time runs out the exam goes straight
        // to the score. With one question answered, the score is 1/2.
        passMinutes(31)
        waitFor("Score")
        waitFor("1/2")
    }

    @Test
    fun aListeningQuestionPlaysItsAudioAndItsEndGoesToTheNextQuestion() {
        // The device's part: the clips' media info.
        for (n in listOf(1, 2)) {
            // Each clip is registered with a 3,000 ms duration and no preparation delay, so
            // ShadowMediaPlayer can prepare and finish it.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("https://audio.example/test960_2/$n.mp3"), ShadowMediaPlayer.MediaInfo(3_000, 0))
        }
        openTest("Exercise 960 Listen (Free)", "1 - 20")
        waitFor("test960_2 question 1")
        // The sleep gives background loading time to start the player. Idling 5 s of looper time
        // then runs past the 3 s clip, and its completion moves the exam to question 2.
        Thread.sleep(500)
        ShadowLooper.idleMainLooper(5, java.util.concurrent.TimeUnit.SECONDS)
        waitFor("test960_2 question 2")
    }

    @Test
    fun aListeningSetKeepsItsReadingQuestionInTheReadingPanelAndItsAnswersWhenTheScreenComesBack() {
        val scenario = openTest("Exercise 960 Listen (Free)", "21 - 40")
        // Question 21 has no sound: a reading question, on the reading clock.
        waitFor("test960_2 question 21")
        // This set's reading clock shows 24:59, so passing 26 minutes outlasts it.
        waitFor("24:59")
        assertTrue(shows("PREV") && shows("NEXT"))
        choose(1)
        // recreate destroys and rebuilds the activity. The question shown and the chosen answer
        // must both survive, as the final 1/2 score confirms.
        scenario.recreate()
        waitFor("test960_2 question 21")
        // Reading time runs out: the listening section starts with its first question.
        passMinutes(26)
        waitFor("test960_2 question 22")
        passMinutes(26)
        waitFor("Score")
        waitFor("1/2")
        // The per-section scores must be 1/1 and 0/1; texts collects every string on the screen
        // that contains "/1".
        compose.waitUntil(10_000) { texts("/1").containsAll(listOf("1/1", "0/1")) }
    }

    @Test
    fun leavingAnExamStopsItsCountdown() {
        val scenario = openTest("Exercise 960 (Free)", "1 - 20")
        waitFor("24:59")
        // Back, before submitting.
        scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        compose.waitForIdle()
        RuntimeEnvironment.setQualifiers("+port")
        waitFor("41 - 60")
        passMinutes(1)
        // A zero next-task time means nothing is queued on the main looper, so no countdown tick
        // remains once a minute has passed.
        assertEquals(java.time.Duration.ZERO, shadowMainLooper().nextScheduledTaskTime)
    }
}
