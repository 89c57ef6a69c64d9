/*
 * Shows a timed exam screen that only draws in landscape. In portrait it asks the activity to
 * rotate and shows nothing until then. Three view-model state flows feed the exam view and the
 * control panel. Two local flags decide whether the score dialog and the image dialog are shown.
 */
package com.x.goorukoreaexercisedemo1.exam.ex_960.test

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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import com.x.goorukoreaexercisedemo1.MainActivity
import com.x.goorukoreaexercisedemo1.exam.ex_960.test.view.ControlPanel
import com.x.goorukoreaexercisedemo1.exam.ex_960.test.view.ImgDialog
import com.x.goorukoreaexercisedemo1.exam.ex_960.test.view.ScoreDialog
import com.x.goorukoreaexercisedemo1.exam.ex_960.test.view.Exam960View
import com.x.goorukoreaexercisedemo1.util.audio.AudioManager

@Composable
fun Exam960Screen(
    audio: AudioManager,
    fr: Int,
    se: Int,
    isPremium: Boolean,
    nav: NavController,
    modifier: Modifier = Modifier
) {

    // viewModel() returns the instance held by the nearest ViewModelStoreOwner, so rotation reuses
    // the same exam state. Each collected flow recomposes the screen when it emits.
    val exam960Vm: Exam960ViewModel = viewModel()
    val uis by exam960Vm.uis.collectAsState()
    val uisRadio by exam960Vm.uisRadio.collectAsState()
    val uisExam by exam960Vm.uisExam.collectAsState()

    // The cast throws if the screen is hosted by any activity other than MainActivity. The code
    // needs that activity for hideSystemUI and requestedOrientation.
    val ctx = LocalContext.current as MainActivity
    val cfg = LocalConfiguration.current

    val scoreDialog = remember { mutableStateOf(false) }
    var imgDialog = remember { mutableStateOf(false) }
    var imgDialogUrl = remember { mutableStateOf("") }


    // Keyed on orientation, so this reruns on each rotation. The audio assignment runs every time
    // landscape is entered; the exam loads only while the view model has none, so a screen that
    // comes back keeps its answers and its one countdown.
    LaunchedEffect(cfg.orientation) {
        when (cfg.orientation) {
            Configuration.ORIENTATION_PORTRAIT -> {
                // Once the rotation takes effect, the orientation key changes and the effect runs
                // again through the landscape branch.
                ctx.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            }
            Configuration.ORIENTATION_LANDSCAPE -> {
                // 가로 전환 → 풀스크린 · 시험 로드 · 오디오 매니저 설정
                ctx.hideSystemUI()
                if (exam960Vm.uis.value.statusExam is StatusExam.empty) exam960Vm.getExam(fr, se)
                exam960Vm.setAudioManager(audio)
            }
        }
    }


    // The local flag copies the view model's value and is keyed on that value, so each change
    // re-syncs the dialog.
    LaunchedEffect(exam960Vm.scoreDialog.value) {
        scoreDialog.value = exam960Vm.scoreDialog.value
    }


    // This return comes after both effects are registered, so they still run in portrait while
    // nothing is drawn.
    if (cfg.orientation == Configuration.ORIENTATION_PORTRAIT) {
        return
    }

    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        Row (
            modifier = modifier.fillMaxSize().padding(8.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Exam960View(
                exam960Vm,
                uis,
                uisExam,
                {b, url ->
                    imgDialog.value=b
                    // The exam view reports a flag and a URL together. Both must be set before
                    // ImgDialog reads them below.
                    imgDialogUrl.value = url
                },
                modifier.weight(1f)
            )

            // The callbacks are, in order: select a question by index, leave via popBackStack, and
            // a third that does nothing. With weights 1 and 0.4, the panel gets 0.4/1.4, about 29%
            // of the row's width.
            ControlPanel(
                exam960Vm,
                uisRadio,
                {exam960Vm.updateIndex(it)},
                {
                    nav.popBackStack()
                },
                {},
                modifier = modifier
                    .weight(0.4f).fillMaxSize()
            )
        }
        // The dialogs are declared after the Row inside the Box, so they draw on top of it.
        if (scoreDialog.value) {
            ScoreDialog(vm = exam960Vm)
        }

        if (imgDialog.value) {
            ImgDialog(imgDialogUrl.value, closeDialog = { imgDialog.value = false })
        }
    }

}
