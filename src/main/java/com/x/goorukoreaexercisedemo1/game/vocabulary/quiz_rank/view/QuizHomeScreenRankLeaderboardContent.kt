package com.x.goorukoreaexercisedemo1.game.vocabulary.quiz_rank.view

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import com.x.goorukoreaexercisedemo1.game.vocabulary.quiz_rank.viewmodel.HallOfFame
import com.x.goorukoreaexercisedemo1.game.vocabulary.quiz_rank.viewmodel.Leaderboard

/**
 * As a (LazyListScope) -> Unit, an instance can be passed straight in as LazyColumn content.
 */
private class QuizHomeScreenRankLeaderboardContent(
    private val leaderboards: List<Leaderboard>,
    private val gotoProfile: (String, String, String) -> Unit,
    private val hallOfFameList: MutableState<List<HallOfFame>>
) : (LazyListScope) -> Unit {

    override fun invoke(lazyColumn: LazyListScope) {
        lazyColumn.apply {
            // One unkeyed item per leaderboard, so items are tracked by position; an empty list
            // adds none.
            leaderboards.forEach { leaderboard ->
                item {
                    LeaderboardItem(gotoProfile = gotoProfile, leaderboard = leaderboard, hallOfFameList = hallOfFameList)
                }
            }
        }
    }
}
