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
 * Profile destination. It shows whichever user the rank screen last stored in the profile fields on
 * the shared view model.
 */
class AppUserProfileRoute(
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
        val profileUid = quizRankViewModel.profileUid
        val profileDisplayName = quizRankViewModel.profileDisplayName
        val profileImgUrl = quizRankViewModel.profileImgUrl
        // Callbacks are rebuilt on each composition with the profileUid read above, so they always
        // match the user displayed.
        QuizGameUserProfileScreen(
            uid = profileUid,
            photoUrl = profileImgUrl,
            displayName = profileDisplayName,
            quizRankUiState = quizRankUiState,
            getUserHistory = ProfileUserHistoryAction(quizRankViewModel, profileUid),
            getUserSummary = ProfileUserSummaryAction(quizRankViewModel, profileUid),
            getLastUpdate = ProfileLastUpdateAction(quizRankViewModel),
            getAllUserRank = ProfileAllUserRankAction(quizRankViewModel, profileUid),
            getHallOfFame = ProfileHallOfFameListAction(quizRankViewModel),
            close = ProfileCloseAction(nav),
        )
    }
}
