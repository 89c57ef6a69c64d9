/*
 * Builds the rank leaderboard as LazyColumn content. leaderboardItems wraps the entries in a
 * function object that, when applied to a LazyListScope, adds one item per entry in list order.
 * Each item draws a LeaderboardItem row. The row reads the shared hallOfFameList state to show a
 * Cup for each hall-of-fame entry whose uid matches the row's user, and hands its click to
 * ProfileClick.
 */
package com.x.goorukoreaexercisedemo1.game.vocabulary.quiz_rank.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.x.goorukoreaexercisedemo1.R
import com.x.goorukoreaexercisedemo1.game.vocabulary.quiz_rank.view.components.NumberBox
import com.x.goorukoreaexercisedemo1.game.vocabulary.quiz_rank.viewmodel.HallOfFame
import com.x.goorukoreaexercisedemo1.game.vocabulary.quiz_rank.viewmodel.Leaderboard

/**
 * Implementing (LazyListScope) -> Unit lets an instance be returned as a LazyListScope.() -> Unit,
 * because Kotlin treats a receiver function type and its parameter form as interchangeable.
 */
private class QuizHomeScreenRankLeaderboardContent(
    private val leaderboards: List<Leaderboard>,
    private val gotoProfile: (String, String, String) -> Unit,
    private val hallOfFameList: MutableState<List<HallOfFame>>
) : (LazyListScope) -> Unit {

    override fun invoke(lazyColumn: LazyListScope) {
        lazyColumn.apply {
            // Items are added without keys, one per entry; an empty list adds nothing.
            leaderboards.forEach { leaderboard ->
                item {
                    // The MutableState itself is passed on, so the row reads its value during
                    // composition and recomposes when the list is replaced.
                    LeaderboardItem(gotoProfile = gotoProfile, leaderboard = leaderboard, hallOfFameList = hallOfFameList)
                }
            }
        }
    }
}

/** The leaderboard's rows, as LazyColumn content. */
fun leaderboardItems(
    leaderboards: List<Leaderboard>,
    gotoProfile: (String, String, String) -> Unit,
    hallOfFameList: MutableState<List<HallOfFame>>
): LazyListScope.() -> Unit = QuizHomeScreenRankLeaderboardContent(leaderboards, gotoProfile, hallOfFameList)

/**
 * One leaderboard row: rank, picture, name, total and the cups of the user's hall-of-fame entries.
 * A tap opens that user's profile.
 */
@Composable
fun LeaderboardItem(
    gotoProfile: (String, String, String) -> Unit,
    leaderboard: Leaderboard,
    hallOfFameList: MutableState<List<HallOfFame>>
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(4.dp)
            .clickable(onClick = ProfileClick(gotoProfile, leaderboard)),
        verticalAlignment = Alignment.CenterVertically
    ) {
        NumberBox(leaderboard.rank_no, leaderboard.active, Modifier.size(34.dp))
        AsyncImage(
            model = leaderboard.img_url,
            contentDescription = null,
            modifier = Modifier.padding(horizontal = 8.dp).size(30.dp).clip(CircleShape)
        )
        // The weight gives the name all leftover width, which pushes the cups and the total to the
        // row's end.
        Text(text = leaderboard.display_name, modifier = Modifier.weight(1f))
        // Every row scans the whole hall-of-fame list, so a user holding ranks 1 and 3 gets two
        // cups, in list order.
        hallOfFameList.value.filter { it.uid == leaderboard.uid }.forEach { Cup(it.rank) }
        Text(text = leaderboard.total, modifier = Modifier.padding(start = 8.dp), fontFamily = FontFamily.Monospace)
    }
}

/** The cup of a hall-of-fame rank: gold, silver or bronze; other ranks have none. */
@Composable
fun Cup(rank: Int) {
    // The else branch returns from Cup before anything is drawn, so ranks such as 0 or 4 show no
    // image.
    val cup = when (rank) {
        1 -> R.drawable.cup_1
        2 -> R.drawable.cup_2
        3 -> R.drawable.cup_3
        else -> return
    }
    Image(painter = painterResource(cup), contentDescription = "cup $rank", modifier = Modifier.size(15.dp))
}
