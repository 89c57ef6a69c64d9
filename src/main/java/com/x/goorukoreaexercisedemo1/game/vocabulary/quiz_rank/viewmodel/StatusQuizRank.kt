/*
 * Quiz-rank load states: three singletons with no data, and a success state wrapping one
 * ScoreStatus.
 */
package com.x.goorukoreaexercisedemo1.game.vocabulary.quiz_rank.viewmodel

sealed interface StatusQuizRank {
    object loading : StatusQuizRank
    object empty : StatusQuizRank
    object error : StatusQuizRank

    data class success(val scoreStatus: ScoreStatus) : StatusQuizRank
}
