package com.x.goorukoreaexercisedemo1

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class AppViewModelTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    private fun loadWith(code: String): AppViewModel {
        context.getSharedPreferences("language", Context.MODE_PRIVATE).edit().putString("lang_code", code).commit()
        val vm = AppViewModel()
        vm.loadLang(context)
        val end = System.currentTimeMillis() + 5_000
        while (vm.uiState.value.statusLang !is StatusLang.success && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        return vm
    }

    @Test
    fun loadLangSetsTheStoredLanguagesLabels() {
        val vm = loadWith("TH")
        val lang = vm.uiState.value.statusLang as StatusLang.success
        assertEquals("TH", lang.lang_code)
        assertEquals("การทดสอบจริง (ฟรี)", lang.m0_free)
        assertEquals("แบบทดสอบ 960 ฟัง (ฟรี)", lang.m1_listen_free)
        assertEquals("TH", vm.langCode.value)
    }

    @Test
    fun aStoredCodeThatMatchesNoLanguageLeavesTheLabelsUnchanged() {
        val vm = loadWith("XX")
        assertTrue(vm.uiState.value.statusLang is StatusLang.empty)
        assertEquals("EN", vm.langCode.value)
    }
}
