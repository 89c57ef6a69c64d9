package com.x.goorukoreaexercisedemo1.service_skill.ques_long

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/** The long questions, as items of this list. */
fun LazyListScope.ServiceSkillQuesLongItems(list: List<ServiceSkillQuesLong>, context: Context) =
    ServiceSkillQuesLongList(list, context)(this)

/**
 * One long question: the question and its answer in Korean and Thai, and its VDO button, which
 * opens the video or says it is not ready.
 */
@Composable
fun ServiceSkillQuesLongItem(ssql: ServiceSkillQuesLong, context: Context) {
    Column(modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
        Text(text = ssql.ques_kr, fontWeight = FontWeight.Bold)
        Text(text = ssql.ques_th)
        Text(text = ssql.answer_kr, color = MaterialTheme.colorScheme.primary)
        Text(text = ssql.answer_th)
        Button(
            onClick = if (ssql.vdo != "") OpenVdoAction(ssql, context) else ShowVdoNotReadyAction(context),
            colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.error),
            content = vdoButtonContent
        )
    }
}
