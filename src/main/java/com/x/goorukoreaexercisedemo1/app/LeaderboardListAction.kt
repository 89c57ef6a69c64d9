/*
 * Adapts QuizRankViewModel.getLeaderboardList to the () -> Unit type, so it can be passed wherever
 * a plain callback is expected.
 */
package com.x.goorukoreaexercisedemo1.app

import com.x.goorukoreaexercisedemo1.game.vocabulary.quiz_rank.viewmodel.QuizRankViewModel

internal class LeaderboardListAction(
    private val quizRankViewModel: QuizRankViewModel
) : () -> Unit {
    override fun invoke() {
        quizRankViewModel.getLeaderboardList()
    }
}
