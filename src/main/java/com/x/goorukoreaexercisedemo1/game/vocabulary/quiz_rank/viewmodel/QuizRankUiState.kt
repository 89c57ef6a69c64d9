/*
 * Holds one independent load status per ranking request, so the screen can show each section's
 * state separately.
 */
package com.x.goorukoreaexercisedemo1.game.vocabulary.quiz_rank.viewmodel

/**
 * Every field starts as empty, and because this is a data class, a single status is changed
 * through copy.
 */
data class QuizRankUiState(
    val statusQuizRank: StatusQuizRank = StatusQuizRank.empty,
    val statusUserInfo: StatusUserInfo = StatusUserInfo.empty,
    val statusLeaderboard: StatusLeaderboard = StatusLeaderboard.empty,
    val statusUserHistory: StatusUserHistory = StatusUserHistory.empty,
    val statusUserSummary: StatusUserSummary = StatusUserSummary.empty,
    val statusLastUpdate: StatusLastUpdate = StatusLastUpdate.empty,
    val statusHallOfFame: StatusHallOfFame = StatusHallOfFame.empty,
    val statusAllUserRank: StatusAllUserRank = StatusAllUserRank.empty
)
