/*
 * Renders the results screen for the ranked vocabulary quiz. It has a coloured header with the
 * preformatted score string, a grey strip with the correct, wrong and score counters from uiState,
 * a scrolling list of QuizItem rows and a bottom button that calls close. The composable keeps no
 * state of its own. Every shown value comes from its parameters, so the caller updates the screen
 * by passing new values, and closing is left entirely to the close callback.
 */
package com.x.goorukoreaexercisedemo1.game.vocabulary.quiz_rank.view

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.x.goorukoreaexercisedemo1.game.vocabulary.quiz.Quiz
import com.x.goorukoreaexercisedemo1.game.vocabulary.quiz.QuizScreenUiState
import com.x.goorukoreaexercisedemo1.game.vocabulary.quiz.views.QuizItem

import java.util.ArrayList

@Composable
fun AnsDialogView_Rank(uiState: QuizScreenUiState, txtScore: String, txtRecord: String, list: ArrayList<Quiz>, close:()->Unit
) {
    // The three children split the height by weight 0.15, 0.75 and 0.1, which sum to 1. On an
    // 800dp-tall screen this gives a 120dp header, a 600dp body and an 80dp button row.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = MaterialTheme.colorScheme.surface)
        ,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Header: overall score
        Box(
            modifier = Modifier
                .weight(0.15f)
                .fillMaxWidth()
                .background(color = MaterialTheme.colorScheme.primary)
            ,
            contentAlignment = Alignment.Center
        ) {
            Column(
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {

                // The small label sits above the large txtScore text. Both are centred by the
                // inner Column inside the primary-coloured header box.
                Text(text = "คะแนน")
                Text(text = txtScore,
                    fontSize = 50.sp,
                    fontWeight = FontWeight.Light
                )
            }
        }
        // The body fills its weighted slice. The counter strip sits at the top, and the LazyColumn
        // below takes the remaining space and scrolls on its own.
        Column(modifier = Modifier
            .weight(0.75f)
            .fillMaxSize(),

            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,

            ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(color = Color(0xFFF2F2F2)),
                contentAlignment = Alignment.TopStart

            ) {
                Row(modifier = Modifier
                    .padding(8.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,

                    ) {
                    // The correct count is drawn in green, the wrong count in the theme error
                    // colour and the score in the default colour. The trailing two spaces in each
                    // string are the only gap between the three texts in the Row.
                    Text(text = "ตอบถูก : ${uiState.correctScore}  ",
                        color = Color(0xFF009933),
                        fontSize = 12.sp,
                        fontFamily = FontFamily.Monospace
                    )
                    Text(text = "ตอบผิด : ${uiState.wrongScore}  ",
                        color = MaterialTheme.colorScheme.error,
                        fontSize = 12.sp,
                        fontFamily = FontFamily.Monospace
                    )
                    Text(text = "คะแนน : ${uiState.rankScore}  ",

                        fontSize = 12.sp,
                        fontFamily = FontFamily.Monospace,
                        )
                }
            }

            // One row per answered quiz
            LazyColumn(modifier = Modifier.fillMaxSize()) {
                // Each entry in list becomes its own lazy item in list order, so only rows near
                // the visible area are composed. An empty list leaves the area under the strip
                // blank.
                list.forEach { currentItem ->
                    item {
                        QuizItem(quiz = currentItem)
                    }
                }
            }
        }
        Row(modifier = Modifier
            .weight(0.1f)
            ,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,

            ) {
            // As the only weighted child, weight(1f) gives the button the full row width. The
            // paddings come before background and clickable. So the rounded error-coloured area is
            // inset 8dp at top, bottom and start and 4dp at the end, and taps only register inside
            // that inset area.
            Box(modifier = Modifier
                .weight(1f)
                .fillMaxSize()
                .padding(top = 8.dp)
                .padding(bottom = 8.dp)
                .padding(start = 8.dp)
                .padding(end = 4.dp)
                .background(
                    color = MaterialTheme.colorScheme.error,
                    shape = RoundedCornerShape(5.dp)
                )
                .clickable(onClick = close)
                , contentAlignment = Alignment.Center
            ) {
                // The label uses onError so it contrasts with the error-coloured background behind
                // it.
                Text("출구"
                    , color = MaterialTheme.colorScheme.onError
                )
            }

        }

    }

}
