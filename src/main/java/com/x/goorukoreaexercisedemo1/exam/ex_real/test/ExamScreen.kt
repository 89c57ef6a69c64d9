/*
 * Shows an exam in a landscape-only layout backed by ExamViewModel. While the device is portrait,
 * the screen asks for landscape and draws nothing. Once it is landscape, an effect hides the
 * system UI, loads the exam if none is held, and passes the audio manager to the view model. Three
 * state flows from the view model feed ExamView and ControlPanel, which sit side by side. The
 * score dialog follows a view model flag, while the image dialog is local state opened through
 * ExamView's callback.
 */
package com.x.goorukoreaexercisedemo1.exam.ex_real.test

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import com.x.goorukoreaexercisedemo1.MainActivity
import com.x.goorukoreaexercisedemo1.exam.ex_real.test.view.ControlPanel
import com.x.goorukoreaexercisedemo1.exam.ex_real.test.view.ExamView
import com.x.goorukoreaexercisedemo1.exam.ex_real.test.view.ImgDialog
import com.x.goorukoreaexercisedemo1.exam.ex_real.test.view.ScoreDialog
import com.x.goorukoreaexercisedemo1.util.audio.AudioManager

@Composable
fun ExamScreen(audio: AudioManager,
               examId: Int,
               isPremium: Boolean,
               nav: NavController,
               modifier: Modifier = Modifier) {

    val model: ExamViewModel = viewModel()

    val uiState by model.uis.collectAsState()
    val uiRadioState by model.uisRadio.collectAsState()

    val uiExamState by model .uisExam.collectAsState()

    // The screen must be hosted by MainActivity, because the cast throws for any other context.
    val activity: MainActivity = (LocalContext.current) as MainActivity
    val configuration: Configuration = LocalConfiguration.current
    var scoreDialog by  remember { mutableStateOf(false) }
    var imgDialog by remember { mutableStateOf(false) }
    var imgDialogUrl by remember { mutableStateOf("") }
    LaunchedEffect(configuration.orientation) {

        val newOrientation: Int = configuration.orientation

        if (newOrientation == Configuration.ORIENTATION_PORTRAIT) { // When Screen IS Portrait
            // The configuration change that follows re-keys this effect with the landscape
            // orientation, so the next run takes the branch below.
            activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE

        } else if (newOrientation == Configuration.ORIENTATION_LANDSCAPE) { // When Screen IS LandScape
            activity.hideSystemUI()

            // This runs every time the orientation becomes landscape, not only once per screen; the
            // exam loads only while the view model has none, so the answers are kept.
            if (model.uis.value.statusExam is StatusExam.empty) model.getExam(examId)
            model.setAudioManager(audio)
        }
    }

    // This is the only place the local flag is set, so the score dialog opens and closes through
    // the view model's flag.
    LaunchedEffect(model.scoreDialog.value) {
        scoreDialog = model.scoreDialog.value
    }

    // The effects above are already registered, so returning here only skips drawing the portrait
    // frame.
    if(configuration.orientation == Configuration.ORIENTATION_PORTRAIT) return
    Box(contentAlignment = Alignment.TopStart,
        modifier = modifier.fillMaxSize()) {


        // The weights 1 and 0.4 split the width between the exam and the control panel at about
        // 71% to 29% (1/1.4 and 0.4/1.4).
        Row(modifier = modifier
            .fillMaxSize()
            .padding(8.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top){

            // ExamView's callback sets both whether the image dialog is open and which url it
            // shows.
            ExamView(vm = model,
                uis = uiState,
                uiExamState,
                imgDialog = { open, url -> imgDialog = open; imgDialogUrl = url},
                modifier = modifier.weight(1f))


            // Radio choices go to the view model's index, and back pops this screen off the
            // navigation stack.
            ControlPanel(
                model,
                uiRadioState,
                    selectedRadio = { newIndex -> model.updateIndex(newIndex); },
                    back = { nav.popBackStack() },
                    showAd = { },
                modifier = modifier
                    .weight(0.4f)
                    .fillMaxSize())


        }


        if(scoreDialog)
        ScoreDialog(model)

        if(imgDialog){
            // Dismissing clears only the open flag, and the next open call from ExamView supplies
            // a new url.
            ImgDialog(imgDialogUrl){imgDialog = false}
        }
    }
}
