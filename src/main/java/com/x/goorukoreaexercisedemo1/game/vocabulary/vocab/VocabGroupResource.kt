/*
 * Keeps a fixed list of vocabulary categories and fills each one's score fields from saved quiz
 * results. For each group id, queryRecordForVocabGroup reads a "correct/wrong/noAnswer" string,
 * parses the three counts and derives a percentage correct, rounded to two decimals. It changes
 * the VocabGroup objects already in list, so it must run before their scores are read.
 */
package com.x.goorukoreaexercisedemo1.game.vocabulary.vocab

import android.content.Context

import com.x.goorukoreaexercisedemo1.util.sharepref.VocabQuizSharePrefManager

import java.util.Locale

class VocabGroupResource {
    /**
     * These ids are the keys used to look up each group's saved score.
     */
    var list: List<VocabGroup> = listOf(
        VocabGroup(1, "สิ่งของ1","https://quizapi.example/vocab/1/%E0%B8%81%E0%B8%B8%E0%B8%8D%E0%B9%81%E0%B8%88.webp"),
        VocabGroup(2, "สิ่งของ2","https://quizapi.example/vocab/2/%E0%B8%84%E0%B8%AD%E0%B8%A1%E0%B8%9E%E0%B8%B4%E0%B8%A7%E0%B9%80%E0%B8%95%E0%B8%AD%E0%B8%A3%E0%B9%8C.webp"),
        VocabGroup(3, "ผัก ผลไม้","https://quizapi.example/vocab/3/%E0%B8%82%E0%B9%89%E0%B8%B2%E0%B8%A7%E0%B9%82%E0%B8%9E%E0%B8%94.webp"),
        VocabGroup(4, "สี","https://quizapi.example/vocab/4/%E0%B8%AA%E0%B8%B5%E0%B8%82%E0%B8%B2%E0%B8%A7.webp"),
        VocabGroup(5, "เครื่องแต่งกาย","https://quizapi.example/vocab/5/%E0%B8%81%E0%B8%B2%E0%B8%87%E0%B9%80%E0%B8%81%E0%B8%87.webp"),
        VocabGroup(6, "ห้องเรียน","https://quizapi.example/vocab/6/%E0%B8%94%E0%B8%B4%E0%B8%99%E0%B8%AA%E0%B8%AD.webp"),
        VocabGroup(7, "เครื่องมือช่าง","https://quizapi.example/vocab/7/%E0%B8%84%E0%B8%B5%E0%B8%A1%E0%B8%95%E0%B8%B1%E0%B8%94%E0%B8%A5%E0%B8%A7%E0%B8%94.webp"),
        VocabGroup(8, "ยานพาหนะ","https://quizapi.example/vocab/8/%E0%B8%88%E0%B8%B1%E0%B8%81%E0%B8%A3%E0%B8%A2%E0%B8%B2%E0%B8%99.webp"),
        VocabGroup(9, "อาหาร","https://quizapi.example/vocab/9/%E0%B8%81%E0%B8%B2%E0%B9%81%E0%B8%9F.webp"),
        VocabGroup(10, "งานบริการ","https://quizapi.example/vocab/10/ถุงมือ.JPEG")
    )

    fun queryRecordForVocabGroup(context: Context){
        val vocabQuizSharePrefManager = VocabQuizSharePrefManager(context)
        list.forEach {
            // Stored score format: "correct/wrong/noAnswer"
            val currentScoreBy = vocabQuizSharePrefManager.getCurrentScoreBy(it.id)
            var correctScore:Int = 0
            var wrongScore:Int = 0
            var nullScore:Int = 0
            var rateScore:Double  = 0.0


            // If any part is missing or not a number, the exception comes before the assignments,
            // so that group keeps its earlier score values.
            try {
                correctScore = currentScoreBy.split("/")[0].toInt()
                wrongScore = currentScoreBy.split("/")[1].toInt()
                nullScore  = currentScoreBy.split("/")[2].toInt()
                val totalQuiz = correctScore + wrongScore+nullScore

                // For example, 7/2/1 gives 7 / 10 * 100 = 70.0, and 0/0/0 gives 0.0 instead of
                // dividing by zero.
                rateScore = if(totalQuiz != 0) (correctScore.toDouble() / totalQuiz * 100) else 0.0
                rateScore = String.format(Locale.US, "%.2f", rateScore).toDouble()

                it.correct_score = correctScore
                it.wrong_score = wrongScore
                it.noans_score = nullScore
                // Stored as the Double's text, so 70.0 keeps one decimal while 66.67 keeps two.
                it.rate_score = rateScore.toString()


            }catch (e:Exception){
                e.printStackTrace()
            }


        }
    }
}
