/*
 * Calls getProfileUserSummary with the uid captured at construction, which is the viewed profile
 * and not necessarily the signed-in user.
 */
package com.x.goorukoreaexercisedemo1.app

import com.x.goorukoreaexercisedemo1.game.vocabulary.quiz_rank.viewmodel.QuizRankViewModel

class ProfileUserSummaryAction(
    private val quizRankViewModel: QuizRankViewModel,
    private val profileUid: String,
) : () -> Unit {
    override fun invoke() {
        quizRankViewModel.getProfileUserSummary(profileUid)
    }
}
