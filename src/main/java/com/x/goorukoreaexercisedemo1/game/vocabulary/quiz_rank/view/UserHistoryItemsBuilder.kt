/*
 * Adds one lazy-list item per UserHistory when invoked on a LazyListScope, each rendered by
 * UserProfileHistoryItem, in list order.
 */
package com.x.goorukoreaexercisedemo1.game.vocabulary.quiz_rank.view

import androidx.compose.foundation.lazy.LazyListScope

import com.x.goorukoreaexercisedemo1.game.vocabulary.quiz_rank.viewmodel.UserHistory

private class UserHistoryItemsBuilder(
    private val histories: List<UserHistory>,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {


        // An empty list adds no items.
        histories.forEach { userHistory ->
            scope.item {
                UserProfileHistoryItem(userHistory)
            }
        }



    }
}
