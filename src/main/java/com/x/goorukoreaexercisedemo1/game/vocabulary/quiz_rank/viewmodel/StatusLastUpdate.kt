/*
 * Load states for the last-update request, where success wraps the single LastUpdate returned by
 * the repository.
 */
package com.x.goorukoreaexercisedemo1.game.vocabulary.quiz_rank.viewmodel

sealed interface StatusLastUpdate {
    data class success(val lastupdate:LastUpdate): StatusLastUpdate
    object error: StatusLastUpdate
    object loading: StatusLastUpdate
    object empty: StatusLastUpdate
}
