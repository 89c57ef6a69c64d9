package com.x.goorukoreaexercisedemo1

import android.content.Context
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Rule
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.ReplacementServer

/**
 * Starts the app as a user would: the replacement back end runs, api.url points the app at it, the stored
 * language is set, and MainActivity is launched.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    val context: Context get() = ApplicationProvider.getApplicationContext()

    private var scenario: ActivityScenario<MainActivity>? = null

    fun launch(lang: String = "EN"): ActivityScenario<MainActivity> {
        server
        context.getSharedPreferences("language", Context.MODE_PRIVATE).edit().putString("lang_code", lang).commit()
        return ActivityScenario.launch(MainActivity::class.java).also { scenario = it }
    }

    @After
    fun closeApp() {
        scenario?.close()
    }

    /** Waits for a node with this text to show (the app loads on background threads), and returns it. */
    fun waitFor(text: String, substring: Boolean = false): SemanticsNodeInteraction {
        compose.waitUntil(10_000) {
            compose.onAllNodes(hasText(text, substring = substring), useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()
        }
        return compose.onAllNodes(hasText(text, substring = substring), useUnmergedTree = true)[0]
    }

    /** Clicks a clickable node that shows no text, such as a close icon: the first one, or counted from the last. */
    fun clickIcon(index: Int = 0, fromLast: Boolean = false) = compose.onAllNodes(hasClickAction() and !hasText("", substring = true)).let {
        it[if (fromLast) it.fetchSemanticsNodes().size - 1 - index else index].performClick()
    }

    /** The texts on the screen that contain this one, in the order they are laid out. */
    fun texts(substring: String) = compose.onAllNodes(hasText(substring, substring = true), useUnmergedTree = true)
        .fetchSemanticsNodes().map { it.config[SemanticsProperties.Text].joinToString() }

    fun shows(text: String) = compose.onAllNodes(hasText(text), useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()

    companion object {
        val server: ReplacementServer by lazy { ReplacementServer().also { System.setProperty("api.url", it.url) } }
    }
}
