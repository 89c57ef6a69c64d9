/*
 * Saves the chosen language code in a private preferences file and reads it back, defaulting to EN
 * when none is stored.
 */
package com.x.goorukoreaexercisedemo1.sharepref

import android.content.Context
import android.content.SharedPreferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LangSharePrefManager(context: Context) {
    private val prefs: SharedPreferences =
        context.getSharedPreferences("language", Context.MODE_PRIVATE)

    private val scope: CoroutineScope = CoroutineScope(Dispatchers.IO)

    fun saveLangCode(lang_code: String) {
        // The write runs on an IO coroutine, so getLangCode called right afterwards may still
        // return the previous code.
        scope.launch {
            val editor = prefs.edit()
            editor.putString("lang_code", lang_code)
            editor.apply()
        }
    }

    fun getLangCode(): String = prefs.getString("lang_code", "EN").toString()
}
