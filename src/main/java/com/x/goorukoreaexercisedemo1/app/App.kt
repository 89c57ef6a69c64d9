package com.x.goorukoreaexercisedemo1.app

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.x.goorukoreaexercisedemo1.AppScreenUiState
import com.x.goorukoreaexercisedemo1.auth.main.SignInAppViewModel
import com.x.goorukoreaexercisedemo1.game.vocabulary.quiz_rank.viewmodel.QuizRankViewModel
import com.x.goorukoreaexercisedemo1.util.audio.AudioManager
import com.x.goorukoreaexercisedemo1.util.inapp_purchase.InAppPurchaseManager

@Composable
fun App(
    audio: AudioManager,
    inAppPurchaseManager: InAppPurchaseManager,
    uiState: AppScreenUiState,
    loadLang: () -> Unit,
    clickContact: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current

    // Created here rather than inside a destination, so every route gets the same instance. It is
    // scoped to the owner current at App, not to a back stack entry.
    val quizRankViewModel: QuizRankViewModel = viewModel()
    // Kept as State objects rather than read with by, so the screens that take them read the
    // value, and App itself does not recompose on quiz rank updates.
    val quizRankUiState = quizRankViewModel.uiState.collectAsState()
    val quizRankUiState2 = quizRankViewModel.uiState2.collectAsState()

    val signInAppViewModel: SignInAppViewModel = viewModel()
    // Read with by, so any sign-in change recomposes App and rebuilds the NavHost graph.
    val signInUiState by signInAppViewModel.uiState.collectAsState()

    //init premium state
    var isPremium by rememberSaveable { mutableStateOf(false) }
    // Once premium, the saved state is kept even if the purchase manager reports otherwise
    LaunchedEffect(inAppPurchaseManager.isPremium().value) {
        if (!isPremium) {
            // rememberSaveable keeps the flag across configuration changes and saved-state
            // restore. A fresh process starts at false until the manager reports true.
            isPremium = inAppPurchaseManager.isPremium().value
        }
    }

    // Check the sign-in state once on first composition
    LaunchedEffect(Unit) {
        signInAppViewModel.check()
    }

    // Remembered so recomposition keeps the same back stack. "home" is the first destination
    // shown.
    val nav = rememberNavController()
    NavHost(
        navController = nav,
        startDestination = "home",
        modifier = modifier.fillMaxSize(),
    ) {
        composable("home") {
            homeScreen(inAppPurchaseManager, nav, uiState, loadLang, clickContact)
        }
        composable("announce") {
            announceScreen(nav, uiState)
        }
        composable("language") {
            languageScreen(nav)
        }
        composable("ex_real_menu") {
            exRealMenuScreen(uiState, nav, isPremium)
        }
        composable("ex_960_menu") {
            ex960MenuScreen(uiState, nav, isPremium)
        }
        composable("ex_960_menu_2") {
            ex960Menu2Screen(uiState, nav, isPremium)
        }


        composable("ex_real/{exam_id}") {
            exRealExamScreen(audio, nav, isPremium)
        }
        // Path arguments without a declared type are strings, and every segment is required. For
        // example, "ex_960/1/2" matches this route, while "ex_960/1" matches no route.
        composable("ex_960/{fr}/{se}") {
            ex960Screen(audio, nav, isPremium)
        }
        composable("ex_960_2/{fr}/{se}") {
            ex9602Screen(audio, nav, isPremium)
        }
        composable("vocab_group") {
            vocabGroupScreen(nav, uiState, isPremium)
        }
        composable("vocab/{id}") {
            vocabScreen(nav)
        }
        composable("vocab_quiz_home") {
            vocabQuizHomeScreen(nav, uiState, isPremium)
        }
        composable("vocab_quiz/{id}") {
            vocabQuizScreen(nav)
        }
        composable("vocab_quiz_rank_home") {
            vocabQuizRankHomeScreen(quizRankUiState, signInUiState, isPremium, nav, quizRankViewModel)
        }
        composable("vocab_user_profile") {
            vocabUserProfileScreen(quizRankViewModel, quizRankUiState2, nav)
        }
        composable("vocab_quiz_rank") {
            vocabQuizRankScreen(nav, signInUiState)
        }
        composable("vocab_hall_of_fame") {
            vocabHallOfFameScreen(quizRankUiState, nav)
        }
        composable("main_auth_screen") {
            mainAuthScreen(signInUiState, nav, signInAppViewModel)
        }
        composable("google_sign_in") {
            googleSignInScreen(nav, signInAppViewModel, quizRankViewModel)
        }
        composable("line_sign_in") {
        }
        composable("service_skill") {
            serviceSkillScreen(nav)
        }
        composable("service_skill_introduce") {
            serviceSkillIntroduceScreen(nav)
        }
        composable("service_skill_pdf") {
            serviceSkillPdfScreen(nav)
        }
        composable("service_skill_command") {
            serviceSkillCommandScreen(nav)
        }
        composable("service_skill_ques_long") {
            serviceSkillQuesLongScreen(nav)
        }
        composable("service_skill_ques_short") {
            serviceSkillQuesShortScreen(nav)
        }
    }
}
