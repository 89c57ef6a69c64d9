package com.x.goorukoreaexercisedemo1.app

import androidx.navigation.NavHostController
import com.x.goorukoreaexercisedemo1.game.vocabulary.quiz_rank.viewmodel.QuizRankViewModel

internal class SetUserAndNavigateProfile(
    private val quizRankViewModel: QuizRankViewModel,
    private val nav: NavHostController
) : (String, String, String) -> Unit {
    override fun invoke(_uid: String, _displayName: String, _imgURL: String) {
        // The profile fields are stored before navigating, so they are already set when the
        // profile route opens.
        quizRankViewModel.q_uid = _uid
        quizRankViewModel.q_displayName = _displayName
        quizRankViewModel.q_imgURL = _imgURL
        nav.navigate("vocab_user_profile")
    }
}
