/*
 * Rank quiz home destination. It reads the signed-in user's uid, name, photo and login flag plus
 * the premium flag, then connects the home screen to the shared rank view model and the navigation
 * controller through small callback objects. The history, summary and overall-rank loaders are
 * bound to the signed-in uid, while the hall of fame, leaderboard and last-update loads take no
 * uid.
 */
package com.x.goorukoreaexercisedemo1.app

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.x.goorukoreaexercisedemo1.auth.main.SignInUiState
import com.x.goorukoreaexercisedemo1.game.vocabulary.quiz_rank.view.QuizHomeScreen_Rank
import com.x.goorukoreaexercisedemo1.game.vocabulary.quiz_rank.viewmodel.QuizRankUiState
import com.x.goorukoreaexercisedemo1.game.vocabulary.quiz_rank.viewmodel.QuizRankViewModel

/**
 * isPremium is only read in this class. quizRankUiState is passed on as a State rather than a
 * snapshot, so the home screen does its own reads and follows later rank updates.
 */
class AppQuizRankHomeRoute(
    private val quizRankUiState: State<QuizRankUiState>,
    private val signInUiState: State<SignInUiState>,
    private val isPremium: MutableState<Boolean>,
    private val nav: NavHostController,
    private val quizRankViewModel: QuizRankViewModel
) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry
    ) {
        // The uid read here is captured by the history, summary and rank loaders, so those loads
        // use the uid from the latest composition.
        val uid = signInUiState.value.uid
        val displayName = signInUiState.value.name
        val imgUrl = signInUiState.value.photoUrl
        // All these fields come from signInUiState.value as read during this composition, and
        // every callback below is constructed anew inside invoke. A sign-in change therefore
        // recomposes the route and rebuilds the callbacks with the new values.
        val isLogin = signInUiState.value.isLogin
        // gotoProfile stores the chosen user before navigating, because the profile destination
        // reads it when it composes.
        QuizHomeScreen_Rank(
            isPremium = isPremium.value,
            uid = uid,
            displayName = displayName,
            quizRankUiState = quizRankUiState,
            photoUrl = imgUrl,
            isLogIn = isLogin,
            login = NavigateToGoogleSignIn(nav),
            gotoProfile = SetUserAndNavigateProfile(quizRankViewModel, nav),
            gotoProfileMenu = NavigateToMainAuth(nav),
            startGame = NavigateToQuizRank(nav),
            getHallOfFame = HallOfFameListAction(quizRankViewModel),
            hallOfFame = HallOfFameAction(quizRankViewModel, nav),
            loadLeaderboard = LeaderboardListAction(quizRankViewModel),
            getUserHistory = UserHistoryAction(quizRankViewModel, uid),
            getUserSummary = UserSummaryAction(quizRankViewModel, uid),
            getLastUpdate = LastUpdateAction(quizRankViewModel),
            getAllUserRank = AllUserRankAction(quizRankViewModel, uid),
            close = PopBackStackAction(nav),
        )
    }
}
