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
 * Rank home destination. It reads sign-in and premium state at composition, so this content
 * recomposes whenever the user logs in, logs out or changes premium status.
 */
class AppNavContent14(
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
        // The uid read here is captured by onClick_8, onClick_9 and onClick_11, so those loads use
        // the uid from the latest composition.
        val uid = signInUiState.value.uid
        val displayName = signInUiState.value.name
        val imgUrl = signInUiState.value.photoUrl
        val isLogin = signInUiState.value.isLogin
        // The State holder is passed rather than its value, so the screen reads rank updates
        // itself without this content recomposing.
        val state = quizRankUiState
        // onClick_2 must store the q_* fields before navigating, because the profile destination
        // reads them when it composes. onClick_3 opens the same route but keeps whatever user was
        // stored last.
        QuizHomeScreen_Rank(
            isPremium = isPremium.value,
            uid = uid,
            displayName = displayName,
            state = state,
            imgUrl = imgUrl,
            isLogin = isLogin,
            onClick = { nav.navigate("google_sign_in") },
            // Remembers the selected user so the profile screen can show it
            onClick_2 = { q_uid, q_displayName, q_imgURL ->
                quizRankViewModel.q_uid = q_uid
                quizRankViewModel.q_displayName = q_displayName
                quizRankViewModel.q_imgURL = q_imgURL
                nav.navigate("quiz_profile_game")
            },
            onClick_3 = { nav.navigate("quiz_profile_game") },
            onClick_4 = { nav.navigate("quiz_hall_fame") },
            onClick_5 = { quizRankViewModel.getUserProfile() },
            onClick_6 = { quizRankViewModel.loadProfilePhoto_Use_The_Easiest_Method(nav) },
            onClick_7 = { quizRankViewModel.getHallOfFameList_2() },
            onClick_8 = { quizRankViewModel.getAllUserRank(uid) },
            onClick_9 = { quizRankViewModel.getUserHistory(uid) },
            onClick_10 = { quizRankViewModel.getLastUpdate() },
            onClick_11 = { quizRankViewModel.getAllUserRank_2(uid) },
            onClick_12 = { nav.popBackStack() }
        )
    }
}
