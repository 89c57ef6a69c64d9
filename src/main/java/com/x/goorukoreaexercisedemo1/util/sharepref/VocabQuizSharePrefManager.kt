/*
 * Keeps one quiz score string per type id in the private preferences file "quiz" and logs it.
 * Saving writes with apply and then calls show, which reads the same key, so the log prints the
 * value just stored. Reads return "0/0/0" when no score has been saved for that id.
 */
package com.x.goorukoreaexercisedemo1.util.sharepref

import android.content.Context
import android.util.Log

class VocabQuizSharePrefManager(context: Context) {

    val TAG = "kaka"
    private val sharePref = context.getSharedPreferences("quiz", Context.MODE_PRIVATE)

    /**
     * 以id個別儲存各種分類的測驗成績
     */
    fun saveScoreByTypeId(typeId: Int, score: String) {
        Log.d(TAG, "[ quiz score by typeId ]")

        val editor = sharePref.edit()
        // The key pattern must match the one used in getCurrentScoreBy and show; for example,
        // typeId 3 is stored under "score_quiz_id_3".
        editor.putString("score_quiz_id_${typeId}", score)
        editor.apply()

        // apply updates the in-memory preferences at once, so show reads the new score even before
        // the disk write finishes.
        show(typeId)
    }

    /**
     * 取得目前的成績
     */
    fun getCurrentScoreBy(typeId: Int):String {
        return sharePref.getString("score_quiz_id_$typeId", "0/0/0").toString()
    }

    /**
     * 在console中顯示某id分類的測驗成績
     */
    fun show(typeId: Int){
        val score = sharePref.getString("score_quiz_id_$typeId", "0/0/0")
        Log.d(TAG, "-------- print score by typeId ---------")
        Log.d(TAG, "[quiz id] ${typeId}")
        Log.d(TAG, "[score] ${score}")
        Log.d(TAG, "-----------------------------------------------")
    }
}
