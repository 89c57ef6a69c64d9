/*
 * A three-string callback that records on the shared QuizRankViewModel which user's profile to
 * show, then opens the vocab_user_profile route.
 */
package com.x.goorukoreaexercisedemo1.app

import androidx.navigation.NavHostController
import com.x.goorukoreaexercisedemo1.game.vocabulary.quiz_rank.viewmodel.QuizRankViewModel

internal class SetUserAndNavigateProfile(
    private val quizRankViewModel: QuizRankViewModel,
    private val nav: NavHostController
) : (String, String, String) -> Unit {
    override fun invoke(uid: String, displayName: String, imgUrl: String) {
        // All three assignments happen before navigate, so the view model already holds the new
        // uid, name and image URL when the route is pushed.
        quizRankViewModel.profileUid = uid
        quizRankViewModel.profileDisplayName = displayName
        quizRankViewModel.profileImgUrl = imgUrl
        nav.navigate("vocab_user_profile")
    }
}
