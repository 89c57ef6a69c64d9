package com.x.goorukoreaexercisedemo1.app

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.x.goorukoreaexercisedemo1.game.vocabulary.quiz_rank.view.QuizGameUserProfileScreen
import com.x.goorukoreaexercisedemo1.game.vocabulary.quiz_rank.viewmodel.QuizRankUiState
import com.x.goorukoreaexercisedemo1.game.vocabulary.quiz_rank.viewmodel.QuizRankViewModel

/**
 * Profile destination. It shows whichever user the rank screen last stored in the q_* fields on
 * the shared view model.
 */
class AppNavContent15(
    private val quizRankViewModel: QuizRankViewModel,
    private val quizRankUiState: State<QuizRankUiState>,
    private val nav: NavHostController,
) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry,
    ) {
        // These are read once per composition. If the fields change without a recomposition, the
        // screen keeps showing the earlier user.
        val q_uid = quizRankViewModel.q_uid
        val q_displayName = quizRankViewModel.q_displayName
        val q_imgURL = quizRankViewModel.q_imgURL
        // Callbacks are rebuilt on each composition with the q_uid read above, so they always
        // match the user displayed.
        QuizGameUserProfileScreen(
            uid = q_uid,
            photoUrl = q_imgURL,
            displayName = q_displayName,
            quizRankUiState = quizRankUiState,
            getUserHistory = AppNavContent15Callback1(quizRankViewModel, q_uid),
            getUserSummary = AppNavContent15Callback2(quizRankViewModel, q_uid),
            getLastUpdate = AppNavContent15Callback3(quizRankViewModel),
            getAllUserRank = AppNavContent15Callback4(quizRankViewModel, q_uid),
            getHallOfFame = AppNavContent15Callback5(quizRankViewModel),
            close = AppNavContent15Callback6(nav),
        )
    }
}
