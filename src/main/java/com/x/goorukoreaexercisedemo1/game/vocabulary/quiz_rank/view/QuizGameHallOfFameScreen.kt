/*
 * Shows a hall-of-fame screen under a top bar whose action calls close, and picks its body from
 * the statusHallOfFame field of the given state. A success status fills a scrolling list from its
 * entries, while loading, error and empty statuses each show a single line of text.
 */
package com.x.goorukoreaexercisedemo1.game.vocabulary.quiz_rank.view

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.x.goorukoreaexercisedemo1.game.vocabulary.quiz_rank.viewmodel.QuizRankUiState
import com.x.goorukoreaexercisedemo1.game.vocabulary.quiz_rank.viewmodel.StatusHallOfFame

/**
 * Takes the state holder rather than a plain value, so reading its value inside this composable
 * makes the screen recompose whenever the rank state changes.
 */
@Composable
fun QuizGameHallOfFameScreen(
    quizRankUiState: State<QuizRankUiState>,
    close: () -> Unit,
) {
    Scaffold(
        topBar = {
            UserProfileTopMenu(
                "",
                "หอเกียรติยศ",
                close,
            )
        },
        content = {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(it),
                contentAlignment = Alignment.TopStart,
            ) {
                // Binding the status to a local lets each branch smart-cast it, so the success
                // branch can reach its list directly.
                when (val status = quizRankUiState.value.statusHallOfFame) {
                    is StatusHallOfFame.success -> {
                        val hallOfFameList = status.hallOfFameList
                        LazyColumn(modifier = Modifier.fillMaxSize()) {
                            // Runs inside the LazyColumn scope, so rows are built lazily as they
                            // scroll into view.
                            hallOfFameItems(hallOfFameList)
                        }
                    }

                    is StatusHallOfFame.loading -> {
                        Text(text = "loading...")
                    }

                    is StatusHallOfFame.error -> {
                        Text(text = "error")
                    }

                    is StatusHallOfFame.empty -> {
                        Text(text = "empty")
                    }

                    else -> {}
                }
            }
        }
    )
}
