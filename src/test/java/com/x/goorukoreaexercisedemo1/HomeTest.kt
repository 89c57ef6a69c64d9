/*
 * Robolectric UI tests of the home screen: each test launches the app through the shared AppTest
 * helpers, waits for labels and then checks the visible text, the stored language choice, the last
 * activity started or the billing state. BillingClient.owned is a static list shared by all tests.
 * One test fills it to report a purchase, so the @After method empties it after every test and the
 * others see no purchase.
 */
package com.x.goorukoreaexercisedemo1

import android.content.Context
import android.content.Intent
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class HomeTest : AppTest() {
    @After
    fun noPurchase() = BillingClient.owned.clear()

    @Test
    fun startShowsTheTopBarAndTheEnglishFreeMenu() {
        launch()
        waitFor("Real Test (Free)")
        assertTrue(shows("EPS TOPIK"))
        assertTrue(shows("1.0"))
        assertTrue(shows("EN"))
        assertTrue(shows("Exercise 960 (Free)"))
        assertTrue(shows("Exercise 960 Listen (Free)"))
        assertTrue(shows("contact"))
        // The sample announcement banner and the buy button from the replacement back end.
        waitFor("New exam set")
        waitFor("Buy All Exams")
        // The English free menu has neither the premium label nor a vocabulary item.
        assertFalse(shows("Premium"))
        assertFalse(shows("Vocabulary"))
    }

    @Test
    fun choosingALanguageStoresItAndRelabelsTheMenuWithTheThaiItems() {
        launch()
        waitFor("EN").performClick()
        waitFor("TH , ภาษาไทย").performClick()
        waitFor("การทดสอบจริง (ฟรี)")
        // The choice is read back from the language preferences file under lang_code. The empty
        // default makes the check fail if nothing was written.
        assertEquals("TH", context.getSharedPreferences("language", Context.MODE_PRIVATE).getString("lang_code", ""))
        assertTrue(shows("คำศัพท์"))
        assertTrue(shows("เกมส์ทายคำศัพท์"))
        assertTrue(shows("Ranking"))
        assertTrue(shows("ทักษะงานบริการ"))
    }

    @Test
    fun aStoredCodeThatMatchesNoLanguageLeavesTheLabelsUnloaded() {
        launch("XX")
        // A fixed real-time sleep stands in for waitFor here, because nothing is expected to
        // appear and there is no label to wait on.
        Thread.sleep(1_000)
        compose.waitForIdle()
        assertFalse(shows("EPS TOPIK"))
        assertFalse(shows("Real Test (Free)"))
    }

    @Test
    fun contactOpensMessengerThroughTheWebLinkWhenNoAppResolves() {
        launch()
        waitFor("contact").performClick()
        compose.waitForIdle()
        // Robolectric records started activities instead of running them, and nextStartedActivity
        // hands back the latest one. It should be a view intent on the web address, since no
        // installed app takes the link here.
        val sent: Intent = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, sent.action)
        assertEquals("https://m.me/100000000000001", sent.dataString)
    }

    @Test
    fun theFreeMenuLocksServiceSkillsWithoutAPurchase() {
        launch("TH")
        waitFor("ทักษะงานบริการ").performClick()
        compose.waitForIdle()
        // Tapping the locked item leaves the free menu on screen and brings up no premium menu.
        assertTrue(shows("การทดสอบจริง (ฟรี)"))
        assertFalse(shows("Premium"))
    }

    @Test
    fun anOwnedPurchaseShowsThePremiumMenu() {
        // The store's part, played by the test: it reports an acknowledged purchase.
        BillingClient.owned += Purchase("order-1", listOf("test_exam_all"), "token-1", Purchase.PurchaseState.PURCHASED, true)
        // The purchase is added before launch because queryPurchasesAsync hands back a copy of
        // owned as it stands at the call, so a later addition would not reach a query already
        // made.
        launch()
        waitFor("Premium")
        assertTrue(shows("Real Test"))
        // The paid menu drops the (Free) suffix, so the plain label is present and the free one is
        // not.
        assertFalse(shows("Real Test (Free)"))
    }
}
