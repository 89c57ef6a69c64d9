/*
 * Builds the home screen of the ranked vocabulary quiz. When it first enters composition it fires
 * five loader callbacks. On each recomposition it copies any success payloads from the view
 * model's UI state into remembered local values, which then feed the top bar, the bottom button
 * and the leaderboard list. The body shows plain status text until the leaderboard status turns to
 * success. The login flag decides whether the bottom bar offers the quiz controls or a login
 * button.
 */
package com.x.goorukoreaexercisedemo1.game.vocabulary.quiz_rank.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.x.goorukoreaexercisedemo1.R
import com.x.goorukoreaexercisedemo1.game.vocabulary.quiz_rank.view.components.LogInButton
import com.x.goorukoreaexercisedemo1.game.vocabulary.quiz_rank.view.components.StartQuizRankButton
import com.x.goorukoreaexercisedemo1.game.vocabulary.quiz_rank.viewmodel.HallOfFame
import com.x.goorukoreaexercisedemo1.game.vocabulary.quiz_rank.viewmodel.QuizRankUiState
import com.x.goorukoreaexercisedemo1.game.vocabulary.quiz_rank.viewmodel.StatusAllUserRank
import com.x.goorukoreaexercisedemo1.game.vocabulary.quiz_rank.viewmodel.StatusHallOfFame
import com.x.goorukoreaexercisedemo1.game.vocabulary.quiz_rank.viewmodel.StatusLastUpdate
import com.x.goorukoreaexercisedemo1.game.vocabulary.quiz_rank.viewmodel.StatusLeaderboard
import com.x.goorukoreaexercisedemo1.game.vocabulary.quiz_rank.viewmodel.StatusUserSummary

const val TAG = "kaka"
@Composable
fun QuizHomeScreen_Rank(
    isPremium:Boolean,
    uid: String,
    displayName: String,
    quizRankUiState: State<QuizRankUiState>, // from viewmodel
    photoUrl: String,
    isLogIn: Boolean,
    login: () -> Unit, // function
    gotoProfile: (String, String, String) -> Unit, // function
    gotoProfileMenu: () -> Unit, // function
    startGame: () -> Unit, // function
    getHallOfFame: () -> Unit, // function
    hallOfFame: () -> Unit, // function
    loadLeaderboard: () -> Unit, // function
    getUserHistory: () -> Unit, // function
    getUserSummary: () -> Unit, // function
    getLastUpdate: () -> Unit, // function
    getAllUserRank: () -> Unit, // function
    close: () -> Unit, // function
)
{

    // Every display value starts as "-" and is overwritten only when its status is success. A
    // later loading or error status therefore leaves the last successful value on screen, because
    // remember keeps it across recompositions.
    val rankNo = remember { mutableStateOf("-") }
    // r is copied as is from the user summary, while c, w and t go through toString. Of these
    // four, only t is passed on to the top bar.
    val r = remember { mutableStateOf("-") }
    val c = remember { mutableStateOf("-") }
    val w = remember { mutableStateOf("-") }
    val t = remember { mutableStateOf("-") }
    val lastUpdate = remember { mutableStateOf("-") }
    // The State object itself, not its value, goes to the top bar and to leaderboardItems, so both
    // read whatever list is current when they compose.
    val hallOfFameList = remember { mutableStateOf<List<HallOfFame>>(emptyList()) }
    // Remembered so the scroll position survives recomposition; it starts at the first item with
    // no offset.
    val lazy_state = rememberLazyListState(
        initialFirstVisibleItemIndex = 0, initialFirstVisibleItemScrollOffset = 0
    )

    // Load all rank data once when the screen enters composition.
    LaunchedEffect(Unit) {
        // The callbacks return nothing. Their results reach this screen only through
        // quizRankUiState, which the when blocks below read. The Unit key never changes, so the
        // calls repeat only if the screen leaves composition and comes back.
        getUserSummary()
        getLastUpdate()
        loadLeaderboard()
        getAllUserRank()
        getHallOfFame()
    }

    // This writes to state during composition, on every recomposition while the status is success.
    // mutableStateOf compares by equality by default, so writing the same text again does not
    // schedule another recomposition.
    when(val status = quizRankUiState.value.statusLastUpdate) {
        is StatusLastUpdate.success -> lastUpdate.value = status.lastupdate.lastupdate
        else -> {}
    }
    when(val status = quizRankUiState.value.statusUserSummary) {
        is StatusUserSummary.success -> {
            // For example, if the summary's c is 12, the c value becomes "12".
            val userSummary = status.userSummary
            r.value = userSummary.r
            c.value = userSummary.c.toString()
            w.value =  userSummary.w.toString()
            t.value = userSummary.t.toString()
        }
        else -> {}
    }
    when(val status = quizRankUiState.value.statusAllUserRank) {
        is StatusAllUserRank.success -> {
            // rankNo is assigned directly, with no conversion, unlike c, w and t.
            rankNo.value = status.rankNo
        }
        else -> {}
    }

    Scaffold(
        topBar = {
            QuizRankTopMenu(
                hallOfFameList = hallOfFameList,
                uid = uid,
                displayName = displayName,
                photoUrl = photoUrl,
                rankNo = rankNo.value,
                t = t.value,
                isLogIn = isLogIn,
                login = login,
                gotoProfile = gotoProfile,
                gotoProfileMenu = gotoProfileMenu
            )
        },
        bottomBar = {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 8.dp)
                    .padding(bottom = 8.dp)
            ) {
                // Only a logged-in user gets StartQuizRankButton, which receives the startGame,
                // hallOfFame and close callbacks. Everyone else sees only LogInButton.
                if (isLogIn) {
                    StartQuizRankButton(startGame, hallOfFame, close)
                } else {
                    LogInButton(login)
                }
            }
        },
        content = { paddingValues->
            Column(
                modifier = Modifier
                    .padding(paddingValues)
                    .fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Only the success branch renders the timestamp and the list. The else branch
                // covers any other status by showing nothing.
                when (val quizRankState = quizRankUiState.value.statusLeaderboard) {
                    is StatusLeaderboard.loading -> Text("loading...")
                    is StatusLeaderboard.empty -> Text("Empty")
                    is StatusLeaderboard.error -> Text("Error")
                    is StatusLeaderboard.success -> {

                        // The hall-of-fame list is copied only inside leaderboard success. If hall
                        // of fame succeeds while the leaderboard is still loading, the list stays
                        // empty until the leaderboard succeeds too.
                        when(val status = quizRankUiState.value.statusHallOfFame) {
                                is StatusHallOfFame.success -> {
                                    hallOfFameList.value = status.hallOfFameList
                                }
                            else -> {}
                        }

                        // ls holds the leaderboard entries carried by the success status.
                        val listLeaderBoard = quizRankState.ls
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 8.dp),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // A 10dp clock icon with no content description, placed before the
                            // last-update text.
                            Image(
                                painter = painterResource(R.drawable.baseline_access_time_filled),
                                contentDescription = null,
                                modifier = Modifier.size(10.dp)
                            )
                            // Puts a single space between the icon and the timestamp.
                            Text(text = " ")
                            Text(
                                text = lastUpdate.value,
                                color = Color.Gray,
                                fontSize = 10.sp,
                                fontFamily = FontFamily.Monospace
                            )
                        }
                        // leaderboardItems is called during this composition and returns the
                        // item-building lambda that the LazyColumn uses as its content. It
                        // receives the entries, the profile callback and the hall-of-fame state.
                        LazyColumn(
                            modifier = Modifier
                                .fillMaxWidth(),
                            state = lazy_state,
                            content = leaderboardItems(listLeaderBoard, gotoProfile, hallOfFameList)
                        )

                    }
                    else -> {}
                }
            }
        }
    )
}
