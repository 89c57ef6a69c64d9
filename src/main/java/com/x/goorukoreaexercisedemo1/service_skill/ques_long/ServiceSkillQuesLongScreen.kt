/*
 * Shows a screen that loads a list once through its view model and renders it according to the
 * current load status, with a titled top bar and a bottom button that opens a video link. The view
 * model is obtained from the nearest owner, its state flow is collected as Compose state, and a
 * one-time effect starts the fetch. Each status emitted by the view model recomposes the content
 * area into a loading, list, empty or error view.
 */
package com.x.goorukoreaexercisedemo1.service_skill.ques_long

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.compose.runtime.collectAsState
import com.x.goorukoreaexercisedemo1.game.vocabulary.quiz_rank.view.UserProfileTopMenu

@Composable
fun ServiceSkillQuesLongScreen(
    close: () -> Unit
) {

    val context = LocalContext.current

    // viewModel() returns the instance kept by the nearest ViewModelStoreOwner, so the same object
    // and its loaded state survive recomposition and configuration changes.
    val viewModel = viewModel<ServiceSkillQuesLongViewModel>()

    // Each new value emitted by the view model's state flow triggers recomposition, which re-runs
    // the status switch below.
    val uiState by viewModel.uiState.collectAsState()

    // The key Unit never changes, so the fetch starts once when the screen enters composition, not
    // on every recomposition; it runs again only if the screen leaves composition and returns.
    LaunchedEffect(key1 = Unit) {
        viewModel.getServiceSkillQuesLongList()
    }


    Scaffold(

        topBar = {

            UserProfileTopMenu(
                photoUrl = "",
                displayName = "ตอบคำถามเป็นภาษาเกาหลี (ยาว)",
                close = close
            )

        },

        bottomBar = {

            Column(
                modifier = Modifier
                    .padding(8.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {

                // If no installed app can handle the view intent, the tap does nothing.
                Button(
                    modifier = Modifier.fillMaxWidth(),

                    onClick = {

                        val intent = Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://www.youtube.com/watch?v=4HMw4axZ7HU")
                        )

                        try {
                            context.startActivity(intent)
                        } catch (e: ActivityNotFoundException) {
                            e.printStackTrace()
                        }

                    },

                    enabled = true,

                    colors = ButtonDefaults.buttonColors(
                        containerColor = MaterialTheme.colorScheme.error,
                    )

                ) {
                    Text(text = "ดูวีดีโอวิธีใช้เครื่องมือ",)
                }

            }

        },

        content = {

            Box(
                modifier = Modifier
                    .padding(it)
            ) {

                // The status alone picks what is shown, so if a new status value is added, the
                // screen needs a matching branch here.
                when (uiState.statusServiceSkillQuesLong) {

                    is StatusServiceSkillQuesLong.loading -> {

                        Text(text = "Loading...")

                    }

                    is StatusServiceSkillQuesLong.success -> {

                        // The cast is to the type this branch has just matched, so it cannot fail,
                        // and it exposes the loaded list.
                        val list = (uiState.statusServiceSkillQuesLong as
                                StatusServiceSkillQuesLong.success).list

                        // The scaffold's inner padding is applied first by the Box, so this 8dp is
                        // added on top of the space kept clear for the bars.
                        LazyColumn(
                            modifier = Modifier
                                .padding(8.dp)
                        ) {

                            // This runs inside the LazyColumn's builder lambda, so the rows it
                            // adds belong to this lazy list.
                            ServiceSkillQuesLongItems(
                                list = list,
                                context = context
                            )
                        }

                    }

                    is StatusServiceSkillQuesLong.empty -> {

                        Text(text = "Empty")

                    }

                    is StatusServiceSkillQuesLong.error -> {

                        Text(text = "Error")

                    }

                }

            }

        }

    )


}
