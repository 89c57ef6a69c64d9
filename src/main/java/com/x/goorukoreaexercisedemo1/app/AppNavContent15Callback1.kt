package com.x.goorukoreaexercisedemo1.app

import com.x.goorukoreaexercisedemo1.game.vocabulary.quiz_rank.viewmodel.QuizRankViewModel

class AppNavContent15Callback1(
    private val quizRankViewModel: QuizRankViewModel,
    private val q_uid: String,
) : () -> Unit {
    /**
     * Loads history for the uid fixed at construction, not the view model's current one.
     */
    override fun invoke() {
        quizRankViewModel.getUserHistory2(q_uid)
    }
}
