/*
 * Joins a view model and a navigation controller into one no-argument callback. It first asks the
 * view model for the hall-of-fame list, then pushes the vocab_hall_of_fame route.
 */
package com.x.goorukoreaexercisedemo1.app

import androidx.navigation.NavHostController
import com.x.goorukoreaexercisedemo1.game.vocabulary.quiz_rank.viewmodel.QuizRankViewModel

internal class HallOfFameAction(
    private val quizRankViewModel: QuizRankViewModel,
    private val nav: NavHostController
) : () -> Unit{
    override fun invoke() {
        quizRankViewModel.getHallOfFameList()
        nav.navigate("vocab_hall_of_fame")
    }
}
