package com.x.goorukoreaexercisedemo1.app

import com.x.goorukoreaexercisedemo1.game.vocabulary.quiz_rank.viewmodel.QuizRankViewModel

class AppNavContent15Callback4(
    private val quizRankViewModel: QuizRankViewModel,
    private val q_uid: String,
) : () -> Unit {
    /**
     * Loads the ranking for the uid fixed when this callback was built.
     */
    override fun invoke() {
        quizRankViewModel.getAllUserRank_2(q_uid)
    }
}
