/*
 * Shows a scrolling list of introduction entries loaded by a view model, plus a bottom button that
 * opens a video link in another app. On first composition the screen asks the view model to load
 * the list, then collects its UI state and switches on the status, showing placeholder text for
 * the empty, loading and error cases. On success it draws the entries lazily and copies the
 * status's video URL into remembered state, which the button reads when tapped. The close callback
 * goes only to the top bar.
 */
package com.x.goorukoreaexercisedemo1.service_skill.introduce

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.x.goorukoreaexercisedemo1.game.vocabulary.quiz_rank.view.UserProfileTopMenu

@Composable
fun ServiceSkillIntroduceScreen(
    close: () -> Unit
) {
    // Captured here because the click lambda runs outside composition, where composition locals
    // cannot be read.
    val context = LocalContext.current
    // viewModel() returns the same instance on every recomposition for the same owner, so loaded
    // data survives recomposition.
    val viewModel: ServiceSkillIntroduceViewModel = viewModel()
    // Reading .value below subscribes this composable, so each new status triggers recomposition.
    val uiState = viewModel.uiState.collectAsState()

    // Remembered so the URL persists across recompositions; it only changes when a success status
    // is drawn.
    val vdoURL = remember {
        mutableStateOf("")
    }

    // Load the introduction list once when the screen enters composition
    LaunchedEffect(Unit) {
        viewModel.getServiceSkillIntroduceList()
    }

    Scaffold (
        topBar = {
            UserProfileTopMenu("", "การแนะนำตัว", close)
        },
        bottomBar = {
            Column(modifier = Modifier.padding(8.dp), horizontalAlignment = Alignment.Start) {
                Text("*กดปุ่ม [cc] ในวีดีโอเพื่อดูบทสนทนาเพิ่มเติม")
                // Hands the URL to whichever app handles ACTION_VIEW for it. With no such app, as
                // with the empty URL before the list loads, the tap does nothing.
                Button(
                    onClick = {
                        val webpage: Uri = Uri.parse(vdoURL.value)
                        val intent = Intent(Intent.ACTION_VIEW, webpage)
                        try {
                            context.startActivity(intent)
                        } catch (e: ActivityNotFoundException) {
                            // The failure is only logged; the user sees no message.
                            e.printStackTrace()
                        }
                    },
                    modifier = Modifier.fillMaxWidth(),
                    colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.error),
                    content = { Text("ดูวีดีโอเพิ่มเติม") }
                )
            }
        }
    ) { paddingValues ->

        val state = uiState.value.statusServiceSkillIntroduce
        Column (
            modifier = Modifier.padding(paddingValues),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Any status other than these four falls to the else branch and draws nothing.
            when(state) {
                is StatusServiceSkillIntroduce.empty -> {
                    Text("Empty")
                }
                is StatusServiceSkillIntroduce.loading -> {
                    Text("Loading...")
                }
                is StatusServiceSkillIntroduce.error -> {
                    Text("Error")
                }
                is StatusServiceSkillIntroduce.success -> {
                    val list = state.list
                    // Copied into shared state so the bottom bar's click handler, which cannot see
                    // this branch's state, opens the current link.
                    vdoURL.value = state.vdoURL
                    LazyColumn(
                        modifier = Modifier
                            .padding(8.dp)
                            .fillMaxSize()
                    ) {
                        // Each entry becomes its own lazy item, so rows are composed only as they
                        // scroll into view.
                        list.forEach { item ->
                            item {
                                // Each entry shows its three text fields stacked in this fixed
                                // order, each on its own full-width line.
                                for (text in listOf(item.intro_kr, item.reading, item.intro_th)) {
                                    Text(text = text, style = MaterialTheme.typography.bodyLarge,    modifier = Modifier.fillMaxWidth())
                                }
                                // Only the 6dp height matters inside the item's vertical stack; it
                                // separates consecutive entries.
                                Spacer(modifier = Modifier.size(4.dp,6.dp))
                            }
                        }
                    }

                }
                else -> {}
            }
        }

    }
}
