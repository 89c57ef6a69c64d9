/*
 * Builds the app's root navigation graph from shared state. It creates the quiz-rank and sign-in
 * view models, collects their state flows as State objects and keeps a saveable premium flag that
 * only turns on, fed by the purchase manager. Each route string then maps to a destination or
 * route object that gets the nav controller and only the state it needs. Since every route reads
 * the same view-model instances and premium flag, a change made on one screen shows on the others.
 */
package com.x.goorukoreaexercisedemo1.app

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.saveable.rememberSaveable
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

/**
 * loadLang and clickContact reach only the home destination, while uiState is shared by the home,
 * announce, menu, vocab group and quiz home screens.
 */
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

    // Called outside NavHost, so the instance belongs to the owner around App, and every route
    // given quizRankViewModel works on the same object.
    val quizRankViewModel: QuizRankViewModel = viewModel()
    val quizRankUiState = quizRankViewModel.uiState.collectAsState()
    val quizRankProfileUiState = quizRankViewModel.profileUiState.collectAsState()

    val signInAppViewModel: SignInAppViewModel = viewModel()
    // Kept as a State object too, so the screens that take it read the sign-in state themselves.
    val signInUiState = signInAppViewModel.uiState.collectAsState()

    //init premium state
    val isPremium = rememberSaveable(init = newPremiumState)
    // Once premium, the saved state is kept even if the purchase manager reports otherwise
    LaunchedEffect(inAppPurchaseManager.isPremium.value) {
        // The effect reruns on each change of the manager's value. For example, false then true
        // sets the flag to true, and a later true then false finds the flag already true and
        // skips.
        if (!isPremium.value) {
            isPremium.value = inAppPurchaseManager.isPremium.value
        }
    }

    // Check the sign-in state once on first composition
    LaunchedEffect(Unit) {
        signInAppViewModel.check()
    }

    // The controller is remembered across recompositions, and each route navigates through this
    // same back stack.
    val nav = rememberNavController()
    NavHost(
        navController = nav,
        startDestination = "home",
        modifier = modifier.fillMaxSize(),
    ) {
        // Destinations are called inside with, so their invoke can use both the object and the
        // surrounding composable scope. Route objects below take that scope and the entry as
        // explicit arguments instead.
        composable("home") {
            with(HomeDestination(inAppPurchaseManager, nav, uiState, loadLang, clickContact)) { invoke(it) }
        }
        composable("announce") {
            AppAnnounceRoute(nav, uiState)(this, it)
        }
        composable("language") {
            AppLanguageRoute(nav)(this, it)
        }
        composable("ex_real_menu") {
            // Menus and exercise screens share the one MutableState, so a premium change is seen
            // by all of them.
            AppExRealMenuRoute(uiState, nav, isPremium)(this, it)
        }
        composable("ex_960_menu") {
            AppEx960MenuRoute(uiState, nav, isPremium)(this, it)
        }
        composable("ex_960_menu_2") {
            AppEx960ListenMenuRoute(uiState, nav, isPremium)(this, it)
        }


        // The back stack entry carries the path argument, so "ex_real/3" gives exam_id "3".
        composable("ex_real/{exam_id}") {
            AppExRealRoute(audio, nav, isPremium)(this, it)
        }
        // There are two path segments here, so "ex_960/1/2" gives fr "1" and se "2".
        composable("ex_960/{fr}/{se}") {
            AppEx960Route(audio, nav, isPremium)(this, it)
        }
        composable("ex_960_2/{fr}/{se}") {
            AppEx960ListenRoute(audio, nav, isPremium)(this, it)
        }
        composable("vocab_group") {
            with(VocabGroupDestination(nav, uiState, isPremium)) { invoke(it) }
        }
        composable("vocab/{id}") {
            with(VocabDestination(nav)) { invoke(it) }
        }
        composable("vocab_quiz_home") {
            with(QuizHomeDestination(nav, uiState, isPremium)) { invoke(it) }
        }
        composable("vocab_quiz/{id}") {
            with(QuizDestination(nav)) { invoke(it) }
        }
        composable("vocab_quiz_rank_home") {
            AppQuizRankHomeRoute(quizRankUiState, signInUiState, isPremium, nav, quizRankViewModel)(this, it)
        }
        composable("vocab_user_profile") {
            AppUserProfileRoute(quizRankViewModel, quizRankProfileUiState, nav)(this, it)
        }
        composable("vocab_quiz_rank") {
            AppQuizRankRoute(nav, signInUiState)(this, it)
        }
        composable("vocab_hall_of_fame") {
            AppHallOfFameRoute(quizRankUiState, nav)(this, it)
        }
        composable("main_auth_screen") {
            AppMainAuthRoute(signInUiState, nav, signInAppViewModel)(this, it)
        }
        composable("google_sign_in") {
            // Receives both view models, so the sign-in flow here acts on the same instances as
            // the rank screens.
            AppGoogleSignInRoute(nav, signInAppViewModel, quizRankViewModel)(this, it)
        }
        // Registered with a shared content lambda from AppSingletons rather than a route object,
        // so the route string still resolves in the graph.
        composable("line_sign_in", content = AppSingletons.emptyRouteContent)
        // The service-skill routes take only the nav controller and share no view model or premium
        // state.
        composable("service_skill") {
            AppServiceSkillMainRoute(nav)(this, it)
        }
        composable("service_skill_introduce") {
            AppServiceSkillIntroduceRoute(nav)(this, it)
        }
        composable("service_skill_pdf") {
            AppServiceSkillPdfRoute(nav)(this, it)
        }
        composable("service_skill_command") {
            AppServiceSkillCommandRoute(nav)(this, it)
        }
        composable("service_skill_ques_long") {
            AppServiceSkillQuesLongRoute(nav)(this, it)
        }
        composable("service_skill_ques_short") {
            AppServiceSkillQuesShortRoute(nav)(this, it)
        }
    }
}
