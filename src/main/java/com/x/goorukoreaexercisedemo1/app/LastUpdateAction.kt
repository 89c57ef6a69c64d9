/*
 * Exposes QuizRankViewModel.getLastUpdate as a no-argument function value that keeps no state of
 * its own.
 */
package com.x.goorukoreaexercisedemo1.app

import com.x.goorukoreaexercisedemo1.game.vocabulary.quiz_rank.viewmodel.QuizRankViewModel

internal class LastUpdateAction(
    private val quizRankViewModel: QuizRankViewModel,
) : () -> Unit {
    override fun invoke() {
        quizRankViewModel.getLastUpdate()
    }
}
