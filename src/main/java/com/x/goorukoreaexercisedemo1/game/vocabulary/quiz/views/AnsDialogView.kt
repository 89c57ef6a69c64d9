/*
 * Builds the end-of-quiz results screen from values the caller passes in. It shows the score at
 * the top, a summary of the correct, wrong and unanswered counts taken from uiState, a scrolling
 * list of the quiz items, and two buttons that call close and restartGame. When the view first
 * appears it calls saveScore once. Each time txtRecord changes, it splits that record into three
 * counts and a correct-answer percentage, which it keeps in remembered state.
 */
package com.x.goorukoreaexercisedemo1.game.vocabulary.quiz.views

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
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.x.goorukoreaexercisedemo1.game.vocabulary.quiz.Quiz
import com.x.goorukoreaexercisedemo1.game.vocabulary.quiz.QuizScreenUiState
import java.util.Locale

@Composable
fun AnsDialogView(
    uiState: QuizScreenUiState,
    txtScore: String,
    txtRecord: String,
    list: ArrayList<Quiz>,
    close: () -> Unit,
    restartGame: () -> Unit,
    saveScore: () -> Unit
) {

    // These four values start as "0" and keep that value until a non-empty txtRecord is parsed.
    // Because they are remembered, recomposition does not reset them; only the txtRecord effect
    // below writes to them.
    var correctTxtRecord by remember { mutableStateOf("0") }
    var wrongTxtRecord by remember { mutableStateOf("0") }
    var noAnsTxtRecord by remember { mutableStateOf("0") }
    var rateTxtRecord by remember { mutableStateOf("0") }


    // Keyed on Unit, this effect runs once while the view stays in composition, so saveScore is
    // not called again on recomposition. It runs again only if the view leaves composition and
    // comes back.
    LaunchedEffect(Unit) {
        saveScore()
    }

    // Keyed on txtRecord, so the parse runs again whenever the string changes. An empty string
    // skips the block and leaves the earlier values in place.
    LaunchedEffect(txtRecord) {
        if (txtRecord.isNotEmpty()) {
            // record format: "correct/wrong/noAnswer"; missing parts stay "*"
            var correctPart = "*"
            var wrongPart = "*"
            var noAnswerPart = "*"
            // The assignments run in order and stop at the first missing index. For example, "7/2"
            // sets 7 and 2, then the third split throws IndexOutOfBoundsException, so the
            // no-answer part stays "*". Parts that are not numbers are kept as text here.
            try {
                correctPart = txtRecord.split("/")[0]
                wrongPart = txtRecord.split("/")[1]
                noAnswerPart = txtRecord.split("/")[2]
            } catch (e: Exception) {
                e.printStackTrace()
            }

            correctTxtRecord = correctPart
            wrongTxtRecord = wrongPart
            noAnsTxtRecord = noAnswerPart

            // The three parts are summed as integers, a missing "*" part counting as 0. For
            // example, "7/2/1" gives a total of 10.
            var total = (correctTxtRecord.toIntOrNull() ?: 0) + (wrongTxtRecord.toIntOrNull() ?: 0) +
                (noAnsTxtRecord.toIntOrNull() ?: 0)
            // The zero-total guard stops a 0/0 division, which would give NaN. For example,
            // "7/2/1" gives 100 × 7 / 10 = 70.0.
            var avg = if (total == 0) 0.0
            else (100 * ((correctTxtRecord.toIntOrNull() ?: 0).toDouble() / total))
            // Rounds to two decimals through text, with a decimal point whatever the device's
            // locale. For example, 2 of 3 correct gives 66.666… and becomes 66.67, shown as
            // "66.67%".
            avg = String.format(Locale.US, "%.2f", avg).toDouble()
            // Double.toString keeps at least one decimal and drops trailing zeros, so 70.0 becomes
            // "70.0%" and 66.67 becomes "66.67%".
            rateTxtRecord = avg.toString() + "%"

        }
    }

    // The children with weights 0.15, 0.75 and 0.1 share the full height: the score header, the
    // body, then the button row.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.surface),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {


        Box(
            modifier = Modifier
                .weight(0.15f)
                .fillMaxWidth()
                .background(MaterialTheme.colorScheme.primary),
            contentAlignment = Alignment.Center
        ) {
            Column(
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(text = "คะแนน")
                Text(
                    text = "" + txtScore, fontSize = 50.sp,
                    fontWeight = FontWeight.Light
                )
            }
        }

        Column(
            modifier = Modifier
                .weight(0.75f)
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The counts in this summary come from uiState, not from the parsed txtRecord values.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color(0xfff2f2f2)),
                contentAlignment = Alignment.TopStart
            ) {
                Column(
                    modifier = Modifier.padding(8.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = "ตอบถูก : ${uiState.correctScore}  ",
                        color = Color(0xff009933), fontSize = 12.sp,
                        fontFamily = FontFamily.Monospace
                    )
                    Text(
                        text = "ตอบผิด : ${uiState.wrongScore}  ",
                        color = MaterialTheme.colorScheme.error, fontSize = 12.sp,
                        fontFamily = FontFamily.Monospace
                    )
                    Text(
                        text = "ไม่ได้ตอบ : ${uiState.noAnsScore}  ",
                        color = Color.LightGray, fontSize = 12.sp,
                        fontFamily = FontFamily.Monospace
                    )
                }
            }

            // Each Quiz in list becomes one lazy item, in list order, drawn by QuizItem. No key is
            // given, so items are matched by their position.
            LazyColumn(modifier = Modifier.fillMaxSize()) {
                for (quiz in list) {
                    item {
                        QuizItem(quiz)
                    }

                }
            }
        }


        // The two boxes both have weight 1.0, so they split the row evenly. The padding inside
        // each box (start 8 and end 4, then start 4 and end 8) leaves an 8dp margin at both edges
        // and an 8dp gap between them.
        Row(
            modifier = Modifier
                .weight(0.1f),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {

            // Padding comes before background and clickable, so both the colour and the click area
            // cover only the inset rounded box, not the padding.
            Box(
                modifier = Modifier
                    .weight(1.0f)
                    .fillMaxSize()
                    .padding(top = 8.dp)
                    .padding(bottom = 8.dp)
                    .padding(start = 8.dp)
                    .padding(end = 4.dp)
                    .background(MaterialTheme.colorScheme.error, RoundedCornerShape(5.dp))
                    .clickable(onClick = { close() }),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = "출구",
                    color = MaterialTheme.colorScheme.onError
                )

            }

            // This box mirrors the one before it, with the primary colours, and calls restartGame
            // when tapped.
            Box(
                modifier = Modifier
                    .weight(1.0f)
                    .fillMaxSize()
                    .padding(top = 8.dp)
                    .padding(bottom = 8.dp)
                    .padding(start = 4.dp)
                    .padding(end = 8.dp)
                    .background(MaterialTheme.colorScheme.primary, RoundedCornerShape(5.dp))
                    .clickable(onClick = { restartGame() }),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = "다시 플레이",
                    color = MaterialTheme.colorScheme.onPrimary
                )
            }
        }
    }
}
