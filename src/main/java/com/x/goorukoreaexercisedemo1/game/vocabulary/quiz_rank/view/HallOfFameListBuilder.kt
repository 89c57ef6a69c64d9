/*
 * Shows hall-of-fame entries in a lazy list. HallOfFameListBuilder is a function object that, when
 * invoked with a LazyListScope, adds one item per entry in list order. HallOfFameItemContent draws
 * each item as one row. The hallOfFameItems extension builds the builder and applies it to its
 * receiver, so it is called inside a LazyColumn content block.
 */
package com.x.goorukoreaexercisedemo1.game.vocabulary.quiz_rank.view

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.x.goorukoreaexercisedemo1.game.vocabulary.quiz_rank.viewmodel.HallOfFame

/**
 * Implementing (LazyListScope) -> Unit lets an instance be passed or called wherever lazy list
 * content is expected.
 */
class HallOfFameListBuilder(
    private val hallOfFames: List<HallOfFame>
): (LazyListScope) -> Unit {
    override fun invoke(lazyColumn: LazyListScope) {
        // Items get no key, so they are identified by position. An empty list adds nothing.
        hallOfFames.forEach { hallOfFame ->
            lazyColumn.item {
                HallOfFameItemContent(hallOfFame = hallOfFame)
            }
        }
    }
}

/** The hall of fame's entries, as items of this list. */
fun LazyListScope.hallOfFameItems(list: List<HallOfFame>) = HallOfFameListBuilder(list)(this)

/** One hall-of-fame entry: its cup, picture, name, season, correct / wrong / total and rate. */
@Composable
fun HallOfFameItemContent(hallOfFame: HallOfFame) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Cup(hallOfFame.rank)
        // The image loads asynchronously from img_url. A null contentDescription keeps screen
        // readers from announcing it.
        AsyncImage(
            model = hallOfFame.img_url,
            contentDescription = null,
            modifier = Modifier.padding(horizontal = 8.dp).size(40.dp).clip(CircleShape)
        )
        // Weight 1f gives this column all leftover width, pushing the right column to the row's
        // edge.
        Column(modifier = Modifier.weight(1f)) {
            Text(text = hallOfFame.display_name, fontWeight = FontWeight.Bold)
            Text(text = hallOfFame.season, color = Color.Gray, fontSize = 12.sp)
        }
        Column(horizontalAlignment = Alignment.End) {
            // Monospace gives every character equal width. For example, c=8, w=2, t=10 shows "8 /
            // 2 / 10".
            Text(text = "${hallOfFame.c} / ${hallOfFame.w} / ${hallOfFame.t}", fontFamily = FontFamily.Monospace, fontSize = 12.sp)
            // rate is printed unchanged with a percent sign appended, so 80 shows "80%".
            Text(text = "${hallOfFame.rate}%", fontSize = 12.sp)
        }
    }
}
