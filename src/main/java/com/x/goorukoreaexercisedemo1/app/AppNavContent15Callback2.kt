package com.x.goorukoreaexercisedemo1.app

import com.x.goorukoreaexercisedemo1.game.vocabulary.quiz_rank.viewmodel.QuizRankViewModel

class AppNavContent15Callback2(
    private val quizRankViewModel: QuizRankViewModel,
    private val q_uid: String,
) : () -> Unit {
    /**
     * Loads the summary for the uid fixed at construction, not the current one.
     */
    override fun invoke() {
        quizRankViewModel.getUserSummary2(q_uid)
    }
}
