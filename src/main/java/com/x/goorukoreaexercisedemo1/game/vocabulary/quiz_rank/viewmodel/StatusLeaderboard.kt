/*
 * Leaderboard load states: three singletons with no data, and a success state carrying the list of
 * entries.
 */
package com.x.goorukoreaexercisedemo1.game.vocabulary.quiz_rank.viewmodel

sealed interface StatusLeaderboard {
    object loading : StatusLeaderboard
    object empty : StatusLeaderboard
    object error : StatusLeaderboard

    data class success(val ls: List<Leaderboard>) : StatusLeaderboard
}
