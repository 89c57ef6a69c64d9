/*
 * Four load states for the all-user ranking, where success carries the fetched list together with
 * rankNo as a String.
 */
package com.x.goorukoreaexercisedemo1.game.vocabulary.quiz_rank.viewmodel

sealed interface StatusAllUserRank{
    data class success(val list:List<AllUserRank>, val rankNo:String): StatusAllUserRank
    object error: StatusAllUserRank
    object loading: StatusAllUserRank
    object empty: StatusAllUserRank
}
