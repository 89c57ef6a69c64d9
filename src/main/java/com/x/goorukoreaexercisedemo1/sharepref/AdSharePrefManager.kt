/*
 * Stores in app preferences when an ad was last shown and how many times ads have been shown since
 * the last reset.
 */
package com.x.goorukoreaexercisedemo1.sharepref

import android.content.Context
import android.content.SharedPreferences

class AdSharePrefManager(context: Context) {
    private val sharePref: SharedPreferences =
        context.getSharedPreferences("my_shared_preferences", Context.MODE_PRIVATE)

    fun saveLastTimeShowAd(lastTimeShowAd: Long) {
        val editor = sharePref.edit()
        editor.putLong("last_time_show_ad", lastTimeShowAd)
        // Reads the stored count and writes it plus one in the same edit, so a count of 2 becomes
        // 3.
        editor.putInt("count_show_ad", getCurrentCount() + 1)
        editor.apply()
    }

    fun getLastTimeShowAd(): Long = sharePref.getLong("last_time_show_ad", 0)

    fun resetCount() {
        val editor = sharePref.edit()
        editor.putInt("count_show_ad", 0)
        editor.apply()
    }

    fun getCurrentCount(): Int = sharePref.getInt("count_show_ad", 0)
}
