/*
 * Wraps getProfileHallOfFameList as a no-argument callback for the profile screen; it binds no
 * uid.
 */
package com.x.goorukoreaexercisedemo1.app

import com.x.goorukoreaexercisedemo1.game.vocabulary.quiz_rank.viewmodel.QuizRankViewModel

class ProfileHallOfFameListAction(
    private val quizRankViewModel: QuizRankViewModel,
) : () -> Unit {
    override fun invoke() {
        quizRankViewModel.getProfileHallOfFameList()
    }
}
