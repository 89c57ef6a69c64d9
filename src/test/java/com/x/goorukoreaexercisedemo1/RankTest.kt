/*
 * Robolectric tests of the ranking section. They sign in with a chosen Google account, play a
 * ranked vocabulary round and read the leaderboard, hall of fame and profile from the test's HTTP
 * server. A test can first seed another player by posting to that server. rankHome then opens the
 * section, and signIn answers the account picker with the chosen account or a cancel. FirebaseAuth
 * keeps one shared instance across tests, so the @After method signs it out and each test starts
 * signed out.
 */
package com.x.goorukoreaexercisedemo1

import android.app.Activity
import android.content.Intent
import androidx.compose.ui.test.performClick
import com.google.firebase.auth.FirebaseAuth
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL

class RankTest : AppTest() {
    @After
    fun signOut() = FirebaseAuth.getInstance().signOut()

    /** The server's part for another player: user info and one game. */
    private fun post(path: String, body: String) {
        // Posts straight to the server, bypassing the app, with the same fields the app's requests
        // carry.
        val connection = URL(server.url + path).openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        connection.outputStream.use { it.write(body.toByteArray()) }
        // Any status other than 200 fails the test at once, so a seeding error shows here and not
        // later as a missing name.
        assertEquals(200, connection.responseCode)
    }

    /** Opens the rank home, signed out, from the home screen. */
    private fun rankHome(): androidx.test.core.app.ActivityScenario<MainActivity> {
        // Launches in Thai, whose menu carries the Ranking entry tapped next.
        val scenario = launch("TH")
        waitFor("Ranking").performClick()
        return scenario
    }

    /** Goes through Google sign-in from the rank home's login button; Google's part hands back this account, or cancels. */
    private fun signIn(scenario: androidx.test.core.app.ActivityScenario<MainActivity>, id: String?, name: String = "") {
        waitFor("Login").performClick()
        waitFor("Please wait...")
        // After the waiting text appears, the test clock is moved past a one-second span and the
        // test waits for idle before it looks for the picker started for a result.
        compose.mainClock.advanceTimeBy(1_100)
        compose.waitForIdle()
        scenario.onActivity { activity ->
            val picker = shadowOf(activity).nextStartedActivityForResult
            // These extras are the names getSignedInAccountFromIntent reads. The ID token is
            // token- plus the id, so each account has its own credential.
            val data = id?.let {
                Intent().putExtra("id", it).putExtra("idToken", "token-$it").putExtra("email", "$it@mail.example")
                    .putExtra("displayName", name).putExtra("photoUrl", "https://img.example/$it.png")
            }
            // A null id plays a user backing out of the picker: RESULT_CANCELED with no data
            // intent.
            shadowOf(activity).receiveResult(picker.intent, if (id == null) Activity.RESULT_CANCELED else Activity.RESULT_OK, data)
        }
    }

    @Test
    fun signingInWithTheAccountHandedBackPostsTheUserAndShowsThemOnTheRankHome() {
        val scenario = rankHome()
        signIn(scenario, "u-dao", "Dao")
        waitFor("Dao")
        // The signed-in uid is the id handed back, because the user is built from the picked
        // account.
        assertEquals("u-dao", FirebaseAuth.getInstance().currentUser?.uid)
        assertTrue(shows("Start"))
    }

    @Test
    fun aCancelledPickerLeavesTheUserSignedOut() {
        val scenario = rankHome()
        signIn(scenario, null)
        compose.waitForIdle()
        assertNull(FirebaseAuth.getInstance().currentUser)
        // After a cancel the screen stays on its waiting text and does not return to the login
        // button.
        assertTrue(shows("Please wait..."))
    }

    @Test
    fun theAccountScreenLogsOut() {
        val scenario = rankHome()
        signIn(scenario, "u-eve", "Eve")
        waitFor("Eve")
        // The top bar's menu icon.
        clickIcon(fromLast = true)
        waitFor("Logout").performClick()
        waitFor("Login")
        // Logging out must clear the shared auth user as well as bring back the login button.
        assertNull(FirebaseAuth.getInstance().currentUser)
    }

    @Test
    fun aRankedRoundPostsCorrectMinusWrongAndTheLeaderboardAndProfileShowIt() {
        // Fon is seeded before launch with one game totalling 1000, so Anna's round ranks second.
        post("quiz_game_update_info", """{"uid": "u-fon", "display_name": "Fon", "img_url": ""}""")
        post("quiz_game_score", """{"uid": "u-fon", "correct_score": 1000, "wrong_score": 0, "total_score": 1000}""")
        val scenario = rankHome()
        signIn(scenario, "u-anna", "Anna")
        waitFor("Start").performClick()
        val start = waitFor("시작")
        // Auto-advance is switched off only after the start button is found, so the 60-second bar
        // then moves only by the explicit steps below.
        compose.mainClock.autoAdvance = false
        start.performClick()
        // Three right, one wrong, then the 60-second bar runs out with the rest unanswered.
        for (n in 1..4) {
            // A hint is a Thai group name, a space and a number. The right choice is that group's
            // Korean word joined to the same number, so a computer-group hint ending in 3 gives
            // 컴퓨터3.
            val hint = texts("").first { it.startsWith("สิ่งของ ") || it.startsWith("คอมพิวเตอร์ ") || it.startsWith("ผลไม้ ") }
            val (th, k) = hint.split(" ")
            val word = mapOf("สิ่งของ" to "물건", "คอมพิวเตอร์" to "컴퓨터", "ผลไม้" to "과일")[th] + k
            // The choices are the texts that hold Hangul syllables, minus the start label. The
            // fourth answer taps the choice that is not the word.
            val choices = texts("").filter { it.any { c -> c in '가'..'힣' } && it != "시작" }
            waitFor(if (n < 4) word else choices.first { it != word }).performClick()
            compose.mainClock.advanceTimeBy(200)
        }
        // 61 seconds runs just past the 60-second bar, so the remaining questions end unanswered.
        // Auto-advance then comes back on for the result screen.
        compose.mainClock.advanceTimeBy(61_000)
        compose.mainClock.autoAdvance = true
        // The score is correct minus wrong, so 3 right and 1 wrong give 2. The labels end in two
        // spaces, which the exact match needs.
        waitFor("คะแนน : 2  ")
        assertTrue(shows("ตอบถูก : 3  "))
        assertTrue(shows("ตอบผิด : 1  "))
        waitFor("출구").performClick()
        // The leaderboard, best first, numbered from 1.
        waitFor("Fon")
        // Anna's row shows only once her score reaches the leaderboard, so the test waits for the
        // 2 together with Fon's 1000.
        compose.waitUntil { shows("2") && shows("1000") }
        // The six texts starting at Fon's rank form two rows of rank, name and total: Fon first
        // with 1000, then Anna second with 2.
        assertEquals(listOf("1", "Fon", "1000", "2", "Anna", "2"), texts("").let { it.subList(it.indexOf("Fon") - 1, it.indexOf("Fon") + 5) })
        // Anna's hall-of-fame entry shows a gold cup.
        compose.waitUntil { compose.onAllNodes(androidx.compose.ui.test.hasContentDescription("cup 1"), true).fetchSemanticsNodes().isNotEmpty() }
        // Her profile: rank, status and the game in her history.
        waitFor("Anna").performClick()
        // +2 is the total of her one game. 75 is 3 correct out of 4 answered as a percentage,
        // matched as a substring because other text surrounds it.
        waitFor("+2")
        waitFor("75", substring = true)
    }

    @Test
    fun theHallOfFameListsItsEntries() {
        val scenario = rankHome()
        signIn(scenario, "u-gus", "Gus")
        waitFor("Hall of Fame").performClick()
        waitFor("Chai")
        assertTrue(shows("Anna"))
        // The three numbers come as one slash-separated text, so the whole string is matched.
        assertTrue(shows("90 / 5 / 85"))
        // Without fromLast the first icon is tapped, and it must lead back to the rank home with
        // its Start button.
        clickIcon()
        waitFor("Start")
    }
}
