/*
 * Shows only the list held in a successful statusAnnounce, one column per announcement inside a
 * scrolling list under a close bar. An announcement's button hands its link to any app that can
 * view it.
 */
package com.x.goorukoreaexercisedemo1.announce

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.x.goorukoreaexercisedemo1.AppScreenUiState
import com.x.goorukoreaexercisedemo1.StatusAnnounce
import com.x.goorukoreaexercisedemo1.ui.com.TopBar_CloseButton

/**
 * Every announcement of the loaded list, each with its link where it has one.
 */
@Composable
fun AnnounceScreen(nav: NavController, uiState: AppScreenUiState) {
    val context = LocalContext.current
    // Any other status, such as loading or failed, gives an empty list, so only the top bar
    // appears.
    val list = (uiState.statusAnnounce as? StatusAnnounce.success)?.list ?: listOf()
    Scaffold(topBar = { TopBar_CloseButton(nav = nav) }) { padding ->
        LazyColumn(modifier = Modifier.fillMaxSize().padding(padding).padding(8.dp)) {
            items(list) { announce ->
                Column(modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
                    Text(text = announce.title, fontWeight = FontWeight.Bold)
                    Text(text = announce.description)
                    // An announcement whose link equals "" gets no button, only its title and
                    // description.
                    if (announce.link != "") {
                        TextButton(onClick = {
                            try {
                                // Uri.parse does not validate the link. If no installed app
                                // accepts the VIEW intent, the exception is caught and printed, so
                                // the tap then does nothing visible.
                                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(announce.link)))
                            } catch (e: ActivityNotFoundException) {
                                e.printStackTrace()
                            }
                        }) {
                            // action_txt is the button label, separate from the link itself.
                            Text(text = announce.action_txt)
                        }
                    }
                }
            }
        }
    }
}
