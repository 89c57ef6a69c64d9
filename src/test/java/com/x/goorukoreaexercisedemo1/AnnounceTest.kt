/*
 * Robolectric UI tests of the home screen's announcement banner, the announcement list and the
 * purchase flow. Each test starts the app through AppTest.launch with a stored language code and
 * then waits for texts served by the replacement back end.
 */
package com.x.goorukoreaexercisedemo1

import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.File

class AnnounceTest : AppTest() {
    @Test
    fun theBannerShowsTheFirstAnnouncementOfTheCurrentLanguage() {
        // The banner is checked by its text: with TH stored, the Thai announcement shows and the
        // English one does not.
        launch("TH")
        waitFor("ข้อสอบชุดใหม่")
        assertTrue(shows("ข้อสอบจริงชุดที่ 3 พร้อมแล้ว"))
        assertFalse(shows("New exam set"))
    }

    @Test
    fun aLanguageWithoutAnnouncementsShowsNoBanner() {
        launch("LA")
        waitFor("ການທົດສອບທີ່ແທ້ຈິງ (ຟຣີ)")
        // The sleep and waitForIdle give a late banner time to appear. Checking for its absence as
        // soon as the menu shows could pass too early.
        Thread.sleep(1_000)
        compose.waitForIdle()
        assertFalse(shows("New exam set"))
        assertFalse(shows("ข้อสอบชุดใหม่"))
    }

    @Test
    fun theBannerOpensTheListOfAllAnnouncementsAndCloseGoesBack() {
        launch()
        waitFor("New exam set").performClick()
        waitFor("Maintenance")
        assertTrue(shows("ข้อสอบชุดใหม่"))
        assertTrue(shows("The service stops on Sunday night."))
        // clickIcon() clicks the first clickable node that has no text, here the list's close
        // icon.
        clickIcon()
        waitFor("Real Test (Free)")
    }

    @Test
    fun buyingAllExamsEndsUnpaidWithTheStandIn() {
        val scenario = launch()
        waitFor("Buy All Exams").performClick()
        compose.waitForIdle()
        assertTrue(shows("Real Test (Free)"))
        assertFalse(shows("Premium"))
        // onActivity runs on the main thread with the live activity, so the purchase manager's
        // state can be read directly.
        scenario.onActivity {
            // Only the enabled config item is offered.
            assertEquals(listOf("test_exam_all"), it.inAppPurchaseManager.allowProductList.map { c -> c.item_id })
            assertFalse(it.inAppPurchaseManager.isPremium.value)
        }
    }

    @Test
    fun aConfigThatFailsToLoadShowsTheFailureAndOffersNoPurchase() {
        // The back end has no config to serve.
        val config = File("stubs/server/data/config/epstopikapp_config.json")
        val away = File(config.path + ".away")
        // The test fails at once if the rename fails. The finally block renames the file back, so
        // later tests still find the config.
        assertTrue(config.renameTo(away))
        try {
            launch()
            waitFor("LOAD_CONFIG_FAIL.")
            assertFalse(shows("Buy All Exams"))
        } finally {
            away.renameTo(config)
        }
    }
}
