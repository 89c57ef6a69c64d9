/*
 * Profile-screen callback for getLastUpdate; unlike the other profile loaders, it binds no uid.
 */
package com.x.goorukoreaexercisedemo1.app

import com.x.goorukoreaexercisedemo1.game.vocabulary.quiz_rank.viewmodel.QuizRankViewModel

class ProfileLastUpdateAction(
    private val quizRankViewModel: QuizRankViewModel,
) : () -> Unit {
    override fun invoke() {
        quizRankViewModel.getLastUpdate()
    }
}
