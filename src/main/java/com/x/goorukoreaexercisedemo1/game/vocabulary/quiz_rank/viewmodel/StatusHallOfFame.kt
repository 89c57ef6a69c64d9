/*
 * Load states for the hall of fame request, with success holding the fetched list.
 */
package com.x.goorukoreaexercisedemo1.game.vocabulary.quiz_rank.viewmodel

sealed interface StatusHallOfFame{
    data class success(val hallOfFameList:List<HallOfFame>): StatusHallOfFame
    object error: StatusHallOfFame
    object loading: StatusHallOfFame
    object empty: StatusHallOfFame
}
