/*
 * Turns one leaderboard entry into a no-argument callback that, when called, passes the entry's
 * uid, display name and image URL to the supplied profile-navigation function.
 */
package com.x.goorukoreaexercisedemo1.game.vocabulary.quiz_rank.view

import com.x.goorukoreaexercisedemo1.game.vocabulary.quiz_rank.viewmodel.Leaderboard

internal class ProfileClick(
    private val gotoProfile: (uid: String, display_name: String, img_url: String) -> Unit,
    private val leaderboard: Leaderboard
) : () -> Unit {
    /**
     * Reads the entry's fields each time it is invoked, not when constructed.
     */
    override fun invoke() {
        // img_url passes through unchanged.
        gotoProfile(leaderboard.uid, leaderboard.display_name, leaderboard.img_url)
    }
}
