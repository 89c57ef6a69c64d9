/*
 * Shows a screen that lists skill commands loaded through ServiceSkillCommandViewModel, under a
 * top menu whose close callback leaves the screen. The load is started once when the screen enters
 * composition, and the screen follows the view model's UI state flow so that each new status
 * redraws it. The status type picks one of four views: placeholder texts for empty, error and
 * loading, or the list itself. Each list row is a button labelled with the command's vdo string,
 * and its click handler is chosen per row: OpenVdoAction when a vdo is set, otherwise
 * VdoNotReadyAction.
 */
package com.x.goorukoreaexercisedemo1.service_skill.cmd

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.x.goorukoreaexercisedemo1.game.vocabulary.quiz_rank.view.UserProfileTopMenu

@Composable
fun ServiceSkillCommandScreen2(
    close: () -> Unit
) {
    val context = LocalContext.current

    val viewModel: ServiceSkillCommandViewModel = viewModel()

    val state by viewModel.uiState.collectAsState()

    // Keyed on Unit, this runs once per entry into composition rather than on every recomposition,
    // so state changes don't trigger a new fetch.
    LaunchedEffect(Unit) {
        viewModel.getServiceSkillCommandList()
    }

    Scaffold(
        topBar = {
            UserProfileTopMenu(
                "",
                "คำสั่งให้เคลื่อนไหวร่างกาย",
                close
            )
        }
    ) { paddingValues ->
        Box(modifier = Modifier.padding(paddingValues)) {
            // If the status matches none of these four types, the box is left blank.
            when {
                state.statusServiceSkillCommand is StatusServiceSkillCommand.empty -> {
                    Text(text = "Empty")
                }
                state.statusServiceSkillCommand is StatusServiceSkillCommand.error -> {
                    Text(text = "Error")
                }
                state.statusServiceSkillCommand is StatusServiceSkillCommand.loading -> {
                    Text(text = "Loading...")
                }
                state.statusServiceSkillCommand is StatusServiceSkillCommand.success -> {
                    // The status is read from state again here, so it is cast explicitly to reach
                    // the list.
                    val commands = (state.statusServiceSkillCommand as StatusServiceSkillCommand.success).list
                    LazyColumn (modifier = Modifier.padding(8.dp)) {
                        commands.forEach { command ->
                            item {
                                // Open the video when one is set, otherwise tell the user it isn't ready
                                val onClick: () -> Unit = if (!command.vdo.isNullOrEmpty()) {
                                    OpenVdoAction(command, context)
                                } else {
                                    VdoNotReadyAction(context)
                                }
                                TextButton(onClick = onClick) {
                                    // A row with a null vdo still shows up, with a blank label,
                                    // and tapping it shows the not-ready toast.
                                    Text(text = command.vdo.orEmpty())
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
