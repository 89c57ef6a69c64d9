/*
 * Passed as a lazy list's content lambda, this adds one ServiceSkillQuesLongItem row per entry, in
 * list order.
 */
package com.x.goorukoreaexercisedemo1.service_skill.ques_long

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope

internal class ServiceSkillQuesLongList (
    private val list: List<ServiceSkillQuesLong>,
    private val context: Context
): (LazyListScope) -> Unit {
    override fun invoke(lazyColumn: LazyListScope) {
        // An empty list adds no rows.
        list.forEach { ssql ->
            lazyColumn.item {
                ServiceSkillQuesLongItem(ssql = ssql, context = context)
            }
        }
    }

}
