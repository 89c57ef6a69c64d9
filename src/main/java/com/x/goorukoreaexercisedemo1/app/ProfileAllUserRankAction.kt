/*
 * Calls getProfileAllUserRank with the uid fixed at construction, so showing a different user
 * needs a new instance.
 */
package com.x.goorukoreaexercisedemo1.app

import com.x.goorukoreaexercisedemo1.game.vocabulary.quiz_rank.viewmodel.QuizRankViewModel

class ProfileAllUserRankAction(
    private val quizRankViewModel: QuizRankViewModel,
    private val profileUid: String,
) : () -> Unit {
    override fun invoke() {
        quizRankViewModel.getProfileAllUserRank(profileUid)
    }
}
