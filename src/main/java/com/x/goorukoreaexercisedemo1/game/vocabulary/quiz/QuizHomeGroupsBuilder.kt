/*
 * Turns a list of vocabulary groups into lazy-list rows and adds their rate scores into two shared
 * double states. It is used as a LazyListScope receiver function, so each call both emits rows and
 * updates the totals. For premium users every group gets an open item; otherwise groups after the
 * first two get the not-allowed item, which takes the Context instead of the NavController.
 */
package com.x.goorukoreaexercisedemo1.game.vocabulary.quiz

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableDoubleState
import androidx.navigation.NavController
import com.x.goorukoreaexercisedemo1.game.vocabulary.vocab.VocabGroup

internal class QuizHomeGroupsBuilder(
    private val isPremium: Boolean,
    private val list: List<VocabGroup>,
    private val sumRate: MutableDoubleState,
    private val countRate: MutableDoubleState,
    private val nav : NavController,
    private val context: Context
) : Function1<LazyListScope, Unit> {

    override fun invoke(lazyColumn: LazyListScope) {
        if (isPremium) {
            list.forEachIndexed { _, g ->
                sumRate.doubleValue = sumRate.doubleValue + g.rate_score.toDouble()
                countRate.doubleValue = countRate.doubleValue + 1.0

                lazyColumn.item {
                    QuizHomeAllowItem(
                        nav,
                        g
                    )
                }
            }
        } else {
            list.forEachIndexed { index, g ->
                sumRate.doubleValue = sumRate.doubleValue + g.rate_score.toDouble()
                countRate.doubleValue = countRate.doubleValue + 1.0


                // Without premium only the first two groups can be opened
                if (index == 0 || index == 1) {
                    lazyColumn.item {
                        QuizHomeAllowItem(
                            nav,
                            g
                        )
                    }
                } else {
                    // With five groups, indices 2, 3 and 4 end up here.
                    lazyColumn.item {
                        QuizHomeNotAllowItem(
                            context,
                            g
                        )

                    }
                }

            }
        }
    }
}
