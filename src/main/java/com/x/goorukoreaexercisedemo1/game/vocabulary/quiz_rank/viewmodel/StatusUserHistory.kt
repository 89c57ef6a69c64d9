/*
 * User-history load states: loading, empty and error carry nothing, while success carries the list
 * of UserHistory records.
 */
package com.x.goorukoreaexercisedemo1.game.vocabulary.quiz_rank.viewmodel

sealed interface StatusUserHistory {
    object loading : StatusUserHistory
    object empty : StatusUserHistory
    object error : StatusUserHistory

    data class success(val userHistoryList: List<UserHistory>) : StatusUserHistory
}
