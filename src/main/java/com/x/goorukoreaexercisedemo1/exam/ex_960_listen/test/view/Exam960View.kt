/*
 * Shows the listening-exam screen: it picks a placeholder or one of six exam layouts from the
 * loading status and the question type. It keeps one adjustable text size and hands every layout
 * the current size plus lambdas that raise or lower it.
 */
package com.x.goorukoreaexercisedemo1.exam.ex_960_listen.test.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.sp

import com.x.goorukoreaexercisedemo1.exam.ex_960_listen.test.Exam960ViewModel
import com.x.goorukoreaexercisedemo1.exam.ex_960_listen.test.StatusExam
import com.x.goorukoreaexercisedemo1.exam.ex_960_listen.test.UiState
import com.x.goorukoreaexercisedemo1.exam.ex_960_listen.test.UiStateExam

@Composable
fun Exam960View(
    vm: Exam960ViewModel,
    uis: UiState,
    uisExam: UiStateExam,
    imgDialog: (Boolean, String) -> Unit,
    modifier: Modifier
) {
    // Held with remember so the size survives recomposition; it starts at 14 and is read as sp
    // below.
    val varTextSize = remember { mutableIntStateOf(14) }
    // Reading intValue during composition makes any change recompose this view, so two increments
    // give 16.sp to the active layout.
    val scaledTextSize = varTextSize.intValue.sp

    // Reset text size
    LaunchedEffect(null) {
        // The constant key runs this effect once, when the view enters composition, setting the
        // size back to 14.
        varTextSize.intValue = 14
    }

    // Only the success state builds exam content; the other three states pass just a label to
    // StatusView.
    when (uis.statusExam) {
        is StatusExam.empty -> StatusView("Empty", modifier)
        is StatusExam.loading -> StatusView("Loading", modifier)
        is StatusExam.error -> StatusView("Error", modifier)
        is StatusExam.success -> {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = modifier.fillMaxSize()
            ) {
                // Types 1 to 6 get the same arguments, each step changing the size by 1 with no
                // bound applied here; any other typeId shows a plain fallback text.
                when (uisExam.typeId) {
                    1 -> Exam960View_1(
                        vm, uisExam, scaledTextSize, { varTextSize.intValue++ }, { varTextSize.intValue-- }, imgDialog, modifier
                    )
                    2 -> Exam960View_2(
                        vm, uisExam, scaledTextSize, { varTextSize.intValue++ }, { varTextSize.intValue-- }, imgDialog, modifier
                    )
                    3 -> Exam960View_3(
                        vm, uisExam, scaledTextSize, { varTextSize.intValue++ }, { varTextSize.intValue-- }, imgDialog, modifier
                    )
                    4 -> Exam960View_4(
                        vm, uisExam, scaledTextSize, { varTextSize.intValue++ }, { varTextSize.intValue-- }, imgDialog, modifier
                    )
                    5 -> Exam960View_5(
                        vm, uisExam, scaledTextSize, { varTextSize.intValue++ }, { varTextSize.intValue-- }, imgDialog, modifier
                    )
                    6 -> Exam960View_6(
                        vm, uisExam, scaledTextSize, { varTextSize.intValue++ }, { varTextSize.intValue-- }, imgDialog, modifier
                    )
                    else -> Text("no content")
                }
            }
        }
    }
}
