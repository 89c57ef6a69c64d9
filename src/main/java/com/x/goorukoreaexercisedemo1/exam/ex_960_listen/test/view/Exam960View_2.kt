/*
 * Lays out an exam screen as a full-size column: a question group with font-size controls on top,
 * then a row with the question image and the answer-choice images. The view model, UI state and
 * image-dialog callback are handed down to the child composables.
 */
package com.x.goorukoreaexercisedemo1.exam.ex_960_listen.test.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.TextUnit

import com.x.goorukoreaexercisedemo1.exam.ex_960_listen.test.Exam960ViewModel
import com.x.goorukoreaexercisedemo1.exam.ex_960_listen.test.UiStateExam

@Composable
fun Exam960View_2(
    vm :  Exam960ViewModel,
    uisExam : UiStateExam,
    fontSize : TextUnit,
    increaseSize :  ()-> Unit,
    decreaseSize :  ()-> Unit,
    imgDialog :  (Boolean,String)-> Unit,
    modifier : Modifier){

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start){

        Column(modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start){
            QuesGroup(vm, fontSize, {increaseSize()}, {decreaseSize()},uisExam)

        }

        // The caller's modifier applies to this row, not the outer column, so outside sizing or
        // padding affects the image area.
        Row(modifier = modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top){

            // With an empty quesImg, the choice images take the full row width; otherwise the two
            // weight(1f) children split it in half.
            if(uisExam.quesImg !=""){
                QuesImg(uisExam,imgDialog,Modifier.weight(1f))
            }
            ChoiceImageGroup(vm, uisExam, imgDialog, Modifier.weight(1f))
        }

    }
}
