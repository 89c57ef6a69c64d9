/*
 * Runs the landscape listening exam screen for one exam selected by the fr and se values, backed
 * by a shared Exam960ViewModel whose three state flows are collected here. An orientation effect
 * forces landscape, then loads the exam once and hands the audio manager to the model. A second
 * effect copies the model's score flag into local state. The exam view and the control panel share
 * a row, and the score and image dialogs draw over it from local flags.
 */
package com.x.goorukoreaexercisedemo1.exam.ex_960_listen.test

import android.content.pm.ActivityInfo
import android.content.res.Configuration.ORIENTATION_LANDSCAPE
import android.content.res.Configuration.ORIENTATION_PORTRAIT
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController

import com.x.goorukoreaexercisedemo1.MainActivity
import com.x.goorukoreaexercisedemo1.exam.ex_960_listen.test.view.ControlPanel
import com.x.goorukoreaexercisedemo1.exam.ex_960_listen.test.view.Exam960View
import com.x.goorukoreaexercisedemo1.exam.ex_960_listen.test.view.ImgDialog
import com.x.goorukoreaexercisedemo1.exam.ex_960_listen.test.view.ScoreDialog
import com.x.goorukoreaexercisedemo1.util.audio.AudioManager

@Composable
fun Exam960ListenScreen(
    audio: AudioManager,
    fr: Int,
    se: Int,
    isPremium: Boolean,
    nav: NavController,
    modifier: Modifier = Modifier,
) {
    // viewModel() returns the same instance for the current ViewModelStoreOwner, so the loaded
    // exam survives recomposition.
    val model = viewModel<Exam960ViewModel>()
    val uisState = model.uis.collectAsState()
    val uisRadioState = model.uisRadio.collectAsState()
    val uisExamState = model.uisExam.collectAsState()
    // The host must be MainActivity; any other context makes this cast throw.
    val activity = (LocalContext.current as MainActivity)
    val conf = LocalConfiguration.current
    val scoreDialog = remember { mutableStateOf(false) }
    val imgDialog = remember { mutableStateOf(false) }
    // Holds the image address the exam view passes with its open request, read only while
    // imgDialog is true.
    val imgDialogUrl = remember { mutableStateOf("") }

    // Force landscape; the exam is only loaded once the screen is in landscape
    LaunchedEffect(conf.orientation) {
        when (conf.orientation) {
            ORIENTATION_PORTRAIT -> {
                activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            }

            // Runs again on every change back into landscape. The exam loads only while the view
            // model has none, so the answers and the one countdown are kept.
            ORIENTATION_LANDSCAPE -> {
                activity.hideSystemUI()
                if (model.uis.value.statusExam is StatusExam.empty) model.getExam(fr, se)
                // Called on every entry into landscape, after any exam load.
                model.setAudioManager(audio)
            }
        }
    }

    // Restarts whenever the model's score flag changes and mirrors it, so the dialog follows the
    // model.
    LaunchedEffect(model.scoreDialog.value) {
        scoreDialog.value = model.scoreDialog.value
    }

    // Nothing is drawn until the rotation requested above takes effect, so the exam layout never
    // composes in portrait.
    if (conf.orientation == ORIENTATION_PORTRAIT) return
    Box(modifier.fillMaxSize()) {
        Row(
            modifier
                .fillMaxSize()
                .padding(8.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The callback is remembered against the two state holders, which stay the same
            // objects, so the exam view receives a stable lambda.
            Exam960View(
                model,
                uisState.value,
                uisExamState.value,
                imgDialog = remember(imgDialog, imgDialogUrl) {
                    { b: Boolean, s: String ->
                        imgDialog.value = b
                        imgDialogUrl.value = s
                    }
                },
                modifier = modifier.weight(1f)
            )
            // Weights 1 and 0.4 give the panel 0.4 / 1.4, about 29% of the row width. The
            // callbacks are index selection, going back, and one that does nothing.
            ControlPanel(
                model,
                uisRadioState.value,
                { model.updateIndex(it) },
                { nav.popBackStack() },
                {},
                modifier
                    .weight(.4f)
                    .fillMaxSize()
            )
        }

        if (scoreDialog.value)
            ScoreDialog(model)

        // Closing only clears the flag; the last address stays until the next open replaces it.
        if (imgDialog.value) ImgDialog(imgDialogUrl.value, remember(imgDialog) {
            { imgDialog.value = false }
        })

    }
}
