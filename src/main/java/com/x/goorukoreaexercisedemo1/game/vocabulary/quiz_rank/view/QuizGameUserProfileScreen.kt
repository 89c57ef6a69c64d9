/*
 * Renders a user's quiz profile screen, with a top bar, a summary line and a scrollable history
 * list. On first composition the screen calls five loader callbacks once. Their results come back
 * through quizRankUiState, and on each recomposition any success states are copied into remembered
 * local state that the child composables read. What the body shows depends only on
 * statusUserHistory, while the top bar and summary show placeholders until their own statuses
 * succeed. Two UserProfileTopMenu overloads share the avatar, name and close layout, and the
 * screen calls the six-argument one, which adds a rank badge and hall-of-fame cups.
 */
package com.x.goorukoreaexercisedemo1.game.vocabulary.quiz_rank.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil.compose.AsyncImage

import com.x.goorukoreaexercisedemo1.R
import com.x.goorukoreaexercisedemo1.game.vocabulary.quiz_rank.view.components.RankStatusView
import com.x.goorukoreaexercisedemo1.game.vocabulary.quiz_rank.viewmodel.HallOfFame
import com.x.goorukoreaexercisedemo1.game.vocabulary.quiz_rank.viewmodel.QuizRankUiState
import com.x.goorukoreaexercisedemo1.game.vocabulary.quiz_rank.viewmodel.StatusAllUserRank
import com.x.goorukoreaexercisedemo1.game.vocabulary.quiz_rank.viewmodel.StatusHallOfFame
import com.x.goorukoreaexercisedemo1.game.vocabulary.quiz_rank.viewmodel.StatusLastUpdate
import com.x.goorukoreaexercisedemo1.game.vocabulary.quiz_rank.viewmodel.StatusUserHistory
import com.x.goorukoreaexercisedemo1.game.vocabulary.quiz_rank.viewmodel.StatusUserSummary
import com.x.goorukoreaexercisedemo1.game.vocabulary.quiz_rank.viewmodel.UserHistory

@Composable
fun QuizGameUserProfileScreen(
    uid: String,
    photoUrl: String,
    displayName: String,
    quizRankUiState: State<QuizRankUiState>,
    getUserHistory: () -> Unit,
    getUserSummary: () -> Unit,
    getLastUpdate: () -> Unit,
    getAllUserRank: () -> Unit,
    getHallOfFame: () -> Unit,
    close: () -> Unit
) {
    // Placeholders "-" (and "*" for the rank) are shown until the matching success state arrives.
    // Because these values are remembered, they survive recomposition and keep the last successful
    // value if a status later leaves success.
    val rString = remember { mutableStateOf("-") }
    val cString = remember { mutableStateOf("-") }
    val wString = remember { mutableStateOf("-") }
    val tString = remember { mutableStateOf("-") }
    val myRank = remember { mutableStateOf("*") }
    val lastUpdate = remember { mutableStateOf("-") }
    val hallOfFameList = remember { mutableStateOf(emptyList<HallOfFame>()) }

    // The Unit key makes this block run once when the screen enters composition, not on every
    // recomposition. A different uid passed later does not reload any of the data.
    LaunchedEffect(Unit) {
        // The five callbacks are started in this order, but the code does not wait for any of them
        // to finish. Each one reports back independently through its own status field in
        // quizRankUiState.
        getUserHistory()
        getUserSummary()
        getLastUpdate()
        getAllUserRank()
        getHallOfFame()
    }

    //Halloffame Data

    if(quizRankUiState.value.statusHallOfFame is StatusHallOfFame.success) {
        // This copy happens only on success. Any other status leaves the list as it was, so it
        // starts empty and afterwards keeps its last loaded contents.
        hallOfFameList.value = (quizRankUiState.value.statusHallOfFame as StatusHallOfFame.success).hallOfFameList
    }

    //Last update
    if(quizRankUiState.value.statusLastUpdate is StatusLastUpdate.success) {
        // The value is reached through two steps, the success state's lastupdate and then that
        // object's own lastupdate field.
        lastUpdate.value = (quizRankUiState.value.statusLastUpdate as StatusLastUpdate.success).lastupdate.lastupdate
    }

    //User Summary
    if(quizRankUiState.value.statusUserSummary is StatusUserSummary.success) {
        // This is a single summary object. Its r field is assigned directly to a String state,
        // while c, w and t go through toString. For example, a c of 12 is stored as "12".
        val userSummaryList = (quizRankUiState.value.statusUserSummary as StatusUserSummary.success).userSummary
        rString.value = userSummaryList.r
        cString.value = userSummaryList.c.toString()
        wString.value = userSummaryList.w.toString()
        tString.value = userSummaryList.t.toString()
    }

    //RankUi
    if(quizRankUiState.value.statusAllUserRank is StatusAllUserRank.success) {
        // rankNo goes straight into a String state and is shown in both the top bar and
        // RankStatusView.
        myRank.value = (quizRankUiState.value.statusAllUserRank as StatusAllUserRank.success).rankNo
    }

    // The top bar is drawn whatever the history status is, so the avatar, name, rank badge and
    // close button appear even while the history is loading or has failed.
    Scaffold(
        topBar = {
            UserProfileTopMenu(myRank.value, uid, hallOfFameList, photoUrl, displayName, close)
        }
    ) { innerPadding ->
        when(val result = quizRankUiState.value.statusUserHistory){
            is StatusUserHistory.empty -> { Text("Empty", Modifier.padding(innerPadding)) }
            is StatusUserHistory.error -> { Text("Error", Modifier.padding(innerPadding)) }
            is StatusUserHistory.loading -> { Text("Loading...", Modifier.padding(innerPadding)) }
            is StatusUserHistory.success -> {
                // result is smart-cast by the when branch, so the list can be read without an
                // explicit cast.
                val userHistoryList = result.userHistoryList
                Column(
                    modifier = Modifier.fillMaxSize().padding(innerPadding)
                ) {
                    // RankStatusView receives whatever the local states hold right now. If the
                    // summary or rank has not succeeded yet, it shows the "-" and "*"
                    // placeholders.
                    RankStatusView(
                        rankNo = myRank.value,
                        r = rString.value,
                        c = cString.value,
                        w = wString.value,
                        t = tString.value
                    )
                    // fillMaxSize inside the Column makes the list take the space left below
                    // RankStatusView, and only this list scrolls.
                    LazyColumn(
                        modifier = Modifier.fillMaxSize().padding(8.dp)
                    ) {
                        // One UserProfileHistoryItem is composed per entry, and only for the
                        // entries that are visible. An empty list renders no rows, not the "Empty"
                        // text, which depends only on the status.
                        items(userHistoryList) {
                            UserProfileHistoryItem(it)
                        }
                    }
                }
            }
        }

    }
}

/**
 * Draws one history entry as a single row of three parts: the d text, a rounded pill showing c and
 * w separated by " - ", and txt_t on a background taken from the entry's own color_t.
 */
@Composable
fun UserProfileHistoryItem(it: UserHistory) {

    Column(
        modifier = Modifier.fillMaxWidth()
    ) {

        //Second
        Column(
            modifier = Modifier.fillMaxWidth()
        ) {
            Row(
                modifier = Modifier.fillMaxWidth().padding(bottom = 8.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Row(
                    modifier = Modifier.padding(horizontal = 8.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // d is shown as-is at 12sp, with no formatting applied.
                    Text(text = it.d, color = Color.Gray, fontSize = 12.sp)
                }

                Row(
                    modifier = Modifier
                        .background(color = Color(0xFFF2F2F2), shape = RoundedCornerShape(10.dp))
                        .padding(horizontal = 8.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // c and w are converted with toString and given fixed colours that stay the
                    // same whatever the entry holds.
                    Text(text = it.c.toString(), color = Color(0xFF009933))
                    Text(" - ")
                    Text(text = it.w.toString(), color = Color(0xFFCC0000))
                }

                //Third
                Row(
                    modifier = Modifier.padding(horizontal = 8.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {

                    // The badge colour comes from the data rather than the theme, so each entry
                    // can carry its own colour in color_t.
                    Text(
                        text = it.txt_t.toString(),
                        modifier = Modifier
                            .background(color = it.color_t, shape = RoundedCornerShape(10.dp))
                            .padding(horizontal = 8.dp),
                        fontWeight = FontWeight.Normal
                    )

                }
            }
        }
    }

}
//*******************************************************************
//Top Menu Section
//*******************************************************************

@Composable
fun UserProfileTopMenu(
    photoUrl: String,
    displayName: String,
    close: () -> Unit
) {
    // This three-argument overload has no rank and no cups. Only its name Text uses padding on all
    // sides, where the other overload pads only horizontally.
    Box(
        modifier = Modifier.background(MaterialTheme.colorScheme.primary),
        contentAlignment = Alignment.TopStart
    ) {
        //1st
        Row(
            modifier = Modifier.fillMaxWidth().padding(8.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                // Only an exactly empty URL falls back to the bundled logo. Any other string, even
                // whitespace, goes to AsyncImage.
                if (photoUrl == "") {
                    Image(
                        painter = painterResource(R.drawable.logoeps),
                        modifier = Modifier.clip(CircleShape).size(40.dp),
                        contentDescription = null
                    )
                } else {
                    // The logo is used as the placeholder while the remote image loads. Both
                    // branches clip to a 40dp circle, so the layout is the same either way.
                    AsyncImage(
                        model = photoUrl,
                        placeholder = painterResource(R.drawable.logoeps),
                        modifier = Modifier.clip(CircleShape).size(40.dp),
                        contentDescription = null,
                        contentScale = ContentScale.Fit,
                    )
                }
                Column(
                    horizontalAlignment = Alignment.Start, verticalArrangement = Arrangement.Top
                ) {
                    Text(
                        text = displayName,
                        modifier = Modifier.padding(8.dp),
                        color = MaterialTheme.colorScheme.onPrimary,
                        fontWeight = FontWeight.Bold
                    )
                }
            }
            //2nd
            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.CenterEnd
            ) {
                // The close icon sits at the far end because the surrounding Box fills the rest of
                // the row and aligns it CenterEnd. Tapping it only calls close.
                Row() {
                    Image(
                        painter = painterResource(R.drawable.baseline_close),
                        contentDescription = null,
                        modifier = Modifier.padding(8.dp).clickable { close() }
                    )
                }

            }
        }
    }
}

//*******************************************************************
//Top Menu Section
//*******************************************************************

@Composable
fun UserProfileTopMenu(
    rankNo: String,
    uid: String,
    hallOfFameList: MutableState<List<HallOfFame>>,
    photoUrl: String,
    displayName: String,
    close: () -> Unit
) {
    // This is the same layout as the overload above, with a row under the name that holds the rank
    // badge and any hall-of-fame cups.
    Box(
        modifier = Modifier.background(MaterialTheme.colorScheme.primary),
        contentAlignment = Alignment.TopStart
    ) {
        //1st
        Row(
            modifier = Modifier.fillMaxWidth().padding(8.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                // The same avatar rule applies as in the other overload: an empty photoUrl shows
                // the logo, and anything else is loaded by AsyncImage with the logo as the
                // placeholder.
                if (photoUrl == "") {
                    Image(
                        painter = painterResource(R.drawable.logoeps),
                        modifier = Modifier.clip(CircleShape).size(40.dp),
                        contentDescription = null
                    )
                } else {
                    AsyncImage(
                        model = photoUrl,
                        placeholder = painterResource(R.drawable.logoeps),
                        modifier = Modifier.clip(CircleShape).size(40.dp),
                        contentDescription = null,
                        contentScale = ContentScale.Fit,
                    )
                }
                Column(
                    horizontalAlignment = Alignment.Start, verticalArrangement = Arrangement.Top
                ) {
                    Text(
                        text = displayName,
                        modifier = Modifier.padding(horizontal = 8.dp),
                        color = MaterialTheme.colorScheme.onPrimary,
                        fontWeight = FontWeight.Bold
                    )
                    Row(
                        modifier = Modifier.padding(horizontal = 8.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Row(
                            modifier = Modifier
                                .background(color = Color(0xFFF2F2F2), shape = RoundedCornerShape(10.dp))
                                .padding(horizontal = 4.dp)
                        ) {
                            // The trailing space is part of the badge text. For example, rankNo
                            // "7" shows "#7 ", and before the rank loads it shows "#* ".
                            Text(text = "#$rankNo ", fontSize = 12.sp)
                        }
                        // Cup icon when this user is in the hall of fame top three
                        Row(
                            modifier = Modifier.padding(horizontal = 4.dp)
                        ) {
                            // Reading hallOfFameList.value here makes this row recompose when the
                            // screen updates the list. Every entry is checked, so if the uid
                            // appears several times with ranks 1 to 3, several cups are drawn side
                            // by side.
                            for (fame in hallOfFameList.value) {
                                if (fame.uid == uid) {
                                    // Ranks 1, 2 and 3 each pick their own 15dp cup drawable. Any
                                    // other rank matches else and draws nothing, so a user ranked
                                    // 4 gets no icon.
                                    when (fame.rank) {
                                        1 -> {
                                            Image(
                                                painter = painterResource(R.drawable.cup_1),
                                                contentDescription = null,
                                                modifier = Modifier.size(15.dp)
                                            )
                                        }
                                        2 -> {
                                            Image(
                                                painter = painterResource(R.drawable.cup_2),
                                                contentDescription = null,
                                                modifier = Modifier.size(15.dp)
                                            )
                                        }
                                        3 -> {
                                            Image(
                                                painter = painterResource(R.drawable.cup_3),
                                                contentDescription = null,
                                                modifier = Modifier.size(15.dp)
                                            )
                                        }
                                        else -> {}
                                    }
                                }
                            }
                        }
                    }
                }
            }
            //2nd
            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.CenterEnd
            ) {
                Row() {
                    // Same close control as the other overload: it fills the remaining width, is
                    // aligned to the end, and calls close on tap.
                    Image(
                        painter = painterResource(R.drawable.baseline_close),
                        contentDescription = null,
                        modifier = Modifier.padding(8.dp).clickable { close() }
                    )
                }

            }
        }
    }
}
