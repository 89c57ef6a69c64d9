package com.x.goorukoreaexercisedemo1.game.vocabulary.quiz_rank.view

import androidx.compose.foundation.lazy.LazyListScope
import com.x.goorukoreaexercisedemo1.game.vocabulary.quiz_rank.viewmodel.HallOfFame

/**
 * Implements the LazyListScope lambda type, so an instance can be passed directly as list content.
 */
class HallOfFameListBuilder(
    private val hs: List<HallOfFame>
): (LazyListScope) -> Unit {
    override fun invoke(lazyColumn: LazyListScope) {
        // Adds one item per entry in list order; an empty list adds none.
        hs.forEach { hallOfFame ->
            lazyColumn.item {
                HallOfFameItemContent(hallOfFame = hallOfFame)
            }
        }
    }
}
