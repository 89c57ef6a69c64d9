/*
 * Shows the short-answer question screen. It takes its data from ServiceSkillQuesShortViewModel
 * and starts one load when the screen first appears. It then redraws whenever the view model's
 * uiState flow emits, showing a status message or the loaded list.
 */
package com.x.goorukoreaexercisedemo1.service_skill.ques_short

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.x.goorukoreaexercisedemo1.game.vocabulary.quiz_rank.view.UserProfileTopMenu

@Composable
fun ServiceSkillQuesShortScreen(
    close: () -> Unit
) {
    val context = LocalContext.current

    // viewModel() returns the instance scoped to the nearest ViewModelStoreOwner, so
    // recompositions reuse the same view model and its state.
    val vm: ServiceSkillQuesShortViewModel = viewModel()
    val uiState by vm.uiState.collectAsState()
    // Keyed on Unit, the fetch runs once per entry into composition rather than on every
    // recomposition.
    LaunchedEffect(Unit) {
        vm.getServiceSkillQuesShortList()
    }

    Scaffold(
        topBar = { UserProfileTopMenu("", "ตอบคำถามเป็นภาษาเกาหลี (สั้น)", close) },
        content = {
        Box(modifier = Modifier.padding(it), contentAlignment = Alignment.TopStart) {
            when (uiState.statusServiceSkillQuesShort) {
                is StatusServiceSkillQuesShort.empty -> {Text(text = "Empty")}
                is StatusServiceSkillQuesShort.error -> {Text(text = "Error")}
                is StatusServiceSkillQuesShort.loading -> {Text(text = "Loading...")}
                is StatusServiceSkillQuesShort.success -> {

                    // The when subject is read through the delegated uiState, so Kotlin cannot
                    // smart-cast it and the list is cast explicitly.
                    val list = (uiState.statusServiceSkillQuesShort as StatusServiceSkillQuesShort.success).list
                    LazyColumn(modifier = Modifier.padding(0.dp)) {
                        ServiceSkillQuesShortItems(list = list, context = context)
                    }
                }
            }
        }
    })
}
