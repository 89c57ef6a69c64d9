/*
 * Adds one lazy-list item for each short question. Each item is a padded column with the Korean
 * and Thai question, every answer pair from ans_list, and a VDO button in the error color.
 */
package com.x.goorukoreaexercisedemo1.service_skill.ques_short

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.x.goorukoreaexercisedemo1.service_skill.ques_long.vdoButtonContent

/**
 * The short questions, each with its answers in Korean and Thai and a VDO button, whose video is
 * not ready.
 */
fun LazyListScope.ServiceSkillQuesShortItems(list: List<ServiceSkillQuesShort>, context: Context) {
    // item{} is called once per question, not once per answer. No key is given, so the lazy list
    // identifies items by their position.
    list.forEach { ssqs ->
        item {
            Column(modifier = Modifier.fillMaxWidth().padding(8.dp)) {
                Text(text = ssqs.ques_kr, fontWeight = FontWeight.Bold)
                Text(text = ssqs.ques_th)
                // Answers are shown in ans_list order, Korean above Thai. An empty list leaves
                // only the question and the button.
                ssqs.ans_list.forEach { ans ->
                    Text(text = ans.answer_kr, color = MaterialTheme.colorScheme.primary)
                    Text(text = ans.answer_th)
                }
                // Every question gets the same ShowNotReadyToast action. vdoButtonContent,
                // imported from the long-question package, draws its label in onError to suit this
                // error-colored container.
                Button(
                    onClick = ShowNotReadyToast(context),
                    colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.error),
                    content = vdoButtonContent
                )
            }
        }
    }
}
