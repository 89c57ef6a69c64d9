/*
 * Renders one quiz result as a row: number, picture, hint, both choices and the picked choice in a
 * weighted middle column, and a mark icon at the end. All content comes from the Quiz fields;
 * nothing is computed beyond comparisons against the choice numbers.
 */
package com.x.goorukoreaexercisedemo1.game.vocabulary.quiz.views

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.x.goorukoreaexercisedemo1.R
import com.x.goorukoreaexercisedemo1.game.vocabulary.quiz.Quiz

/**
 * One row of the result list: the question's number, picture and hint, its two choices with the
 * answer in green, the user's choice ("-" for none) and a check or a cross.
 */
@Composable
fun QuizItem(quiz: Quiz) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(text = "${quiz.quizNo}. ", fontSize = 12.sp)
        AsyncImage(model = quiz.img, contentDescription = null, modifier = Modifier.size(48.dp))
        // weight(1f) gives the text column all the width left between the image and the icon.
        Column(modifier = Modifier.weight(1f).padding(horizontal = 8.dp)) {
            Text(text = quiz.hint_th, fontSize = 12.sp)
            // Each choice is paired with its number so it can be compared with ans and userChoose.
            // For example, with ans 2 and userChoose 1, choice 2 is green and choice 1 is bold.
            for ((n, choice) in listOf(1 to quiz.choice_1, 2 to quiz.choice_2)) {
                Text(
                    text = "$n) $choice",
                    color = if (quiz.ans == n) Color(0xff009933) else Color.Unspecified,
                    fontWeight = if (quiz.userChoose == n) FontWeight.Bold else FontWeight.Normal,
                    fontSize = 12.sp
                )
            }
            // A userChoose of 0 prints "-", and any other value prints its number.
            Text(text = "→ ${if (quiz.userChoose == 0) "-" else quiz.userChoose}", fontSize = 12.sp)
        }
        // The icon follows quiz.check alone and is not re-derived from ans and userChoose.
        Image(
            painter = painterResource(if (quiz.check) R.drawable.baseline_check else R.drawable.baseline_close_red),
            contentDescription = if (quiz.check) "correct" else "wrong"
        )
    }
}
