/*
 * User-summary load states: three singletons with no data, and a success state wrapping one
 * UserSummary.
 */
package com.x.goorukoreaexercisedemo1.game.vocabulary.quiz_rank.viewmodel

sealed interface StatusUserSummary {
    object loading : StatusUserSummary
    object empty : StatusUserSummary
    object error : StatusUserSummary

    data class success(val userSummary: UserSummary) : StatusUserSummary
}
