/*
 * Robolectric tests of the service skills section, which opens only from the paid menu. hub() adds
 * an acknowledged test_exam_all purchase to BillingClient.owned, launches in Thai and opens the
 * section. Each test then opens one lesson and checks its texts, the links it starts and the toast
 * shown where a lesson has no video. The purchase list is static and shared, so the @After method
 * empties it after every test.
 */
package com.x.goorukoreaexercisedemo1

import android.app.Application
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class ServiceSkillTest : AppTest() {
    @After
    fun noPurchase() = BillingClient.owned.clear()

    /**
     * Gives the data of the latest intent Robolectric recorded as started, or null when nothing
     * was started.
     */
    private fun nextLink() = shadowOf(ApplicationProvider.getApplicationContext<Application>()).nextStartedActivity?.dataString

    /** Opens the hub from the premium menu: the store's part, played here, reports a purchase. */
    private fun hub() {
        // Added before launch, since queryPurchasesAsync returns a copy of the list as it is at
        // the moment of the call.
        BillingClient.owned += Purchase("order-3", listOf("test_exam_all"), "token-3", Purchase.PurchaseState.PURCHASED, true)
        launch("TH")
        waitFor("Premium")
        waitFor("ทักษะงานบริการ").performClick()
        waitFor("การแนะนำตัว")
    }

    @Test
    fun theHubListsTheSixLessonsAndItsVocabularyButtonOpensTheQuizHome() {
        hub()
        // Five of the six lesson titles are checked here, because hub() already waited for the
        // introduction.
        for (title in listOf("ทดสอบ คำศัพท์อุปกรณ์", "คำสั่งให้เคลื่อนไหวร่างกาย", "ตอบคำถามเป็นภาษาเกาหลี (สั้น)",
            "ตอบคำถามเป็นภาษาเกาหลี (ยาว)", "การทดสอบทักษะ")) assertTrue(title, shows(title))
        waitFor("ทดสอบ คำศัพท์อุปกรณ์").performClick()
        // Only the start of the average label is matched, as its value depends on the stored quiz
        // records.
        waitFor("ค่าเฉลี่ย : ", substring = true)
    }

    @Test
    fun introduceShowsItsEntriesAndOpensTheFirstVideo() {
        hub()
        waitFor("การแนะนำตัว").performClick()
        waitFor("저는 태국에서 왔습니다.")
        assertTrue(shows("an-nyeong-ha-se-yo"))
        assertTrue(shows("ผมมาจากประเทศไทย"))
        waitFor("ดูวีดีโอเพิ่มเติม").performClick()
        // The first entry's video opens through a started view intent whose data is the video's
        // address.
        assertEquals("https://video.example/introduce/1", nextLink())
    }

    @Test
    fun aCommandWithAVideoOpensItAndOneWithoutSaysItIsNotReady() {
        hub()
        waitFor("คำสั่งให้เคลื่อนไหวร่างกาย").performClick()
        // Each command's button shows its video link; one without a video has an empty label.
        waitFor("https://video.example/command/1").performClick()
        assertEquals("https://video.example/command/1", nextLink())
        // The button with an empty label belongs to the command with no video. Tapping it starts
        // nothing and shows a toast instead.
        compose.onAllNodes(androidx.compose.ui.test.hasClickAction() and androidx.compose.ui.test.hasText(""))[0].performClick()
        compose.waitForIdle()
        assertEquals("vdo not ready.", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun longQuestionsShowQuestionAndAnswerWithTheirVideos() {
        hub()
        waitFor("ตอบคำถามเป็นภาษาเกาหลี (ยาว)").performClick()
        waitFor("가족이 몇 명입니까?")
        assertTrue(shows("돈을 벌고 싶습니다."))
        assertTrue(shows("สี่คน"))
        // Each long question has a VDO button. The first has a link, and the second has none, so
        // it gives the not-ready toast.
        val vdo = compose.onAllNodes(androidx.compose.ui.test.hasText("VDO"))
        vdo[0].performClick()
        assertEquals("https://video.example/queslong/1", nextLink())
        vdo[1].performClick()
        compose.waitForIdle()
        assertEquals("vdo not ready.", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun shortQuestionsShowTheAnswersMatchedToThem() {
        hub()
        waitFor("ตอบคำถามเป็นภาษาเกาหลี (สั้น)").performClick()
        waitFor("몇 살이에요?")
        val texts = texts("")
        // Texts come in screen order, so an answer sits under a question when its index falls
        // between that question and the next one. The third answer comes after the second
        // question.
        val first = texts.indexOf("이름이 뭐예요?")
        val second = texts.indexOf("몇 살이에요?")
        assertTrue(texts.indexOf("솜차이입니다.") in first..second)
        assertTrue(texts.indexOf("제 이름은 솜차이예요.") in first..second)
        assertTrue(texts.indexOf("스물다섯 살이에요.") > second)
    }

    @Test
    fun thePdfPartsOpenTheirDocumentsThroughTheWebLinkWithoutChrome() {
        hub()
        waitFor("การทดสอบทักษะ").performClick()
        waitFor("PART 2 - การจัดเรียงอุปกรณ์เครื่องครัว").performClick()
        // The document opens as a plain view intent on its share link, the same way the videos do.
        assertEquals("https://drive.google.com/file/d/18bj2CYl-IKz65DICAHieXDU5HTnjEqyX/view?usp=share_link", nextLink())
        // The back icon returns to the hub.
        clickIcon()
        waitFor("การแนะนำตัว")
    }

    @Test
    fun aVideoThatNoAppCanOpenLeavesTheLessonOpen() {
        hub()
        // No installed app handles the links: starting one throws, as on a device without one.
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).checkActivities(true)
        waitFor("การแนะนำตัว").performClick()
        waitFor("ดูวีดีโอเพิ่มเติม").performClick()
        compose.waitForIdle()
        // The lesson must still be on screen after the failed start, so the exception has not
        // closed it.
        assertTrue(shows("저는 태국에서 왔습니다."))
        clickIcon()
        waitFor("คำสั่งให้เคลื่อนไหวร่างกาย").performClick()
        waitFor("https://video.example/command/1").performClick()
        compose.waitForIdle()
        // The command list likewise keeps its video button after the failed start.
        assertTrue(shows("https://video.example/command/1"))
    }
}
