/*
 * Packages one QuizRankViewModel call, getAllUserRank with the uid fixed at construction, as a
 * no-argument function value.
 */
package com.x.goorukoreaexercisedemo1.app

import com.x.goorukoreaexercisedemo1.game.vocabulary.quiz_rank.viewmodel.QuizRankViewModel

internal class AllUserRankAction(
    private val quizRankViewModel: QuizRankViewModel,
    private val uid: String
) : () -> Unit {
    override fun invoke() {
        quizRankViewModel.getAllUserRank(uid = uid)
    }
}
