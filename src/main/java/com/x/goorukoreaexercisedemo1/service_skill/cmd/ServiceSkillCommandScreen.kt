/*
 * Shows a list of service skill commands, each as a card with a button that opens the command's
 * video. The composable gets a ServiceSkillCommandViewModel, collects its uiState, and asks it
 * once for the command list. The status in that state picks what is drawn: plain text for empty,
 * error or loading, or the card list on success.
 */
package com.x.goorukoreaexercisedemo1.service_skill.cmd

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel

import com.x.goorukoreaexercisedemo1.game.vocabulary.quiz_rank.view.UserProfileTopMenu

@Composable
fun ServiceSkillCommandScreen(close: () -> Unit) {
    val context = LocalContext.current
    val viewModel = viewModel<ServiceSkillCommandViewModel>()
    val state = viewModel.uiState.collectAsState()

    // With Unit as the key, the load runs when the screen enters composition and not again on
    // recomposition.
    LaunchedEffect(key1 = Unit, block = {
        viewModel.getServiceSkillCommandList()
    })
    Scaffold(topBar = {
        UserProfileTopMenu(photoUrl = "", displayName = "คำสั่งให้เคลื่อนไหวท่ากาย", close = close)
    }, content = {
        Box(modifier = Modifier.padding(it), contentAlignment = Alignment.TopStart) {
            // Reading state.value here recomposes this block whenever the view model publishes a
            // new state.
            when (state.value.statusServiceSkillCommand) {
                is StatusServiceSkillCommand.empty -> Text(text = "Empty")
                is StatusServiceSkillCommand.error -> Text(text = "Error")
                is StatusServiceSkillCommand.loading -> Text(text = "Loading...")
                is StatusServiceSkillCommand.success -> {
                    // state.value is read again through a getter, so the compiler cannot
                    // smart-cast it and the explicit cast is needed; it always holds because this
                    // branch has just matched success.
                    val data = (state.value.statusServiceSkillCommand as StatusServiceSkillCommand.success).list
                    LazyColumn(modifier = Modifier.padding(8.dp), content = {
                        data.forEach {
                            // Each command gets its own lazy item, so a success result with an
                            // empty list draws nothing rather than the Empty text.
                            item {
                                Card(modifier = Modifier.fillMaxWidth()) {
                                    // Open the command's video when one is set, otherwise tell the user it is missing
                                    if (!it.vdo.isNullOrEmpty()) {
                                        Button(onClick = {
                                            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(it.vdo))
                                            try {
                                                // If no installed app can handle the link,
                                                // startActivity throws ActivityNotFoundException,
                                                // and the catch below keeps the tap from crashing
                                                // the screen.
                                                context.startActivity(intent)
                                            } catch (e: ActivityNotFoundException) {
                                                e.printStackTrace()
                                            }
                                        }) {
                                            Text(text = "vdo")
                                        }
                                    } else {
                                        // Both branches show the same vdo label, so the cards look
                                        // alike whether or not a video is set.
                                        Button(onClick = {
                                            Toast.makeText(context, "vdo not ready.", Toast.LENGTH_SHORT).show()
                                        }) {
                                            Text(text = "vdo")
                                        }
                                    }
                                }
                            }
                        }
                    })
                }
            }
        }
    })
}
