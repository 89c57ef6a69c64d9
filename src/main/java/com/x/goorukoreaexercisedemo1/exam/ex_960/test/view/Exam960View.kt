/*
 * Shows an exam screen: a placeholder for the empty, loading or error status, or, on success, one
 * of six typed layouts chosen by typeId. A single remembered font size is created here and passed
 * to whichever layout is shown, together with lambdas that grow or shrink it, so that layout
 * changes the size through this function.
 */
package com.x.goorukoreaexercisedemo1.exam.ex_960.test.view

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

import com.x.goorukoreaexercisedemo1.exam.ex_960.test.Exam960ViewModel
import com.x.goorukoreaexercisedemo1.exam.ex_960.test.StatusExam
import com.x.goorukoreaexercisedemo1.exam.ex_960.test.UiState
import com.x.goorukoreaexercisedemo1.exam.ex_960.test.UiStateExam

@Composable
fun Exam960View(vm: Exam960ViewModel, uis: UiState, uisExam: UiStateExam, imgDialog: (Boolean, String) -> Unit, modifier: Modifier)
{
    // Kept with remember so the size survives recomposition, starting at 14.
    val scaleR = remember{ mutableIntStateOf(14) }
    val scale = scaleR.intValue.sp
    // Runs once when this composable enters composition and sets the size to 14.
    LaunchedEffect(Unit) {
        scaleR.intValue=14
    }
    // Any status not matched below draws nothing.
    when (uis.statusExam) {
        is StatusExam.empty -> {
            StatusView("Empty", modifier)
        }
        is StatusExam.loading -> {
            StatusView("Loading", modifier)
        }
        is StatusExam.error -> {
            StatusView("Error", modifier)
        }
        is StatusExam.success -> {
            Column(modifier.fillMaxSize(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start){
                 // A typeId outside 1 to 6 shows the "no content" text instead of a layout.
                 when(uisExam.typeId){
                     // Each lambda call moves the size by one, so two increments from 14 give 16
                     // sp.
                     1 -> Exam960View_1(vm,uisExam, scale,{scaleR.intValue++},{scaleR.intValue--},imgDialog,modifier)
                     2 -> Exam960View_2(vm,uisExam,scale,{scaleR.intValue++},{scaleR.intValue--},imgDialog,modifier)
                     3 -> Exam960View_3(vm,uisExam,scale,{scaleR.intValue++},{scaleR.intValue--},imgDialog,modifier)
                     4 -> Exam960View_4(vm,uisExam,scale,{scaleR.intValue++},{scaleR.intValue--},imgDialog,modifier)
                     5 -> Exam960View_5(vm,uisExam,scale,{scaleR.intValue++},{scaleR.intValue--},imgDialog,modifier)
                     6 -> Exam960View_6(vm,uisExam,scale,{scaleR.intValue++},{scaleR.intValue--},imgDialog,modifier)
                     else -> Text(text = "no content")
                 }
            }
        }
        else -> {

        }
    }
}
