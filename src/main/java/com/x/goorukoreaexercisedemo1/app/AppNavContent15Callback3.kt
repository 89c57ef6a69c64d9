package com.x.goorukoreaexercisedemo1.app

import com.x.goorukoreaexercisedemo1.game.vocabulary.quiz_rank.viewmodel.QuizRankViewModel

class AppNavContent15Callback3(
    private val quizRankViewModel: QuizRankViewModel,
) : () -> Unit {
    /**
     * Takes no uid, so this does the same thing on every profile.
     */
    override fun invoke() {
        quizRankViewModel.getLastUpdate()
    }
}
