package com.x.goorukoreaexercisedemo1.app

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.x.goorukoreaexercisedemo1.game.vocabulary.quiz_rank.view.QuizGameHallOfFameScreen
import com.x.goorukoreaexercisedemo1.game.vocabulary.quiz_rank.viewmodel.QuizRankUiState

/**
 * Hall of fame destination. It starts no load itself and shows what getHallOfFameList last put in
 * the shared rank state.
 */
class AppHallOfFameRoute(
    private val quizRankUiState: State<QuizRankUiState>,
    private val nav: NavHostController,
) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry
    ) {
        QuizGameHallOfFameScreen(
            quizRankUiState = quizRankUiState,
            close = HallOfFameCloseAction(nav)
        )
    }
}
