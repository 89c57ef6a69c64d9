/*
 * Draws a 60-second countdown: a grey 100dp strip with a primary-colored bar whose width fraction
 * shrinks each second, and the remaining seconds shown over its center. The counters live in
 * remembered state. A LaunchedEffect coroutine lowers them once per second while
 * isProgressbarActive is true, and the animated fraction sets the bar's width. When the fraction
 * drops to zero or below, the coroutine calls endProgressBarListener and stops.
 */
package com.x.goorukoreaexercisedemo1.game.vocabulary.quiz.views

import android.util.Log
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.delay

const val TAG = "kaka"

@Composable
fun ProgressBar(
    isProgressbarActive: Boolean,
    quizSize : Int,
    endProgressBarListener: () -> Unit
){

    // The bar starts full and loses 0.0166 per tick. After 60 ticks it is about 0.004, so only the
    // 61st tick takes it below zero.
    var progressCount by remember { mutableFloatStateOf(1f) }

    // Read only by the log line.
    var tick by remember{ mutableIntStateOf(0)}
    var txtTime by remember{ mutableIntStateOf(60)}

    // Each new target is reached over 500 ms after a 500 ms wait, so the bar moves during the
    // second half of each one-second tick.
    val progressWidth = animateFloatAsState(
        targetValue = progressCount,
        animationSpec = tween(
            durationMillis = 500,
            delayMillis = 500,
            easing = LinearOutSlowInEasing
        ),
        label = "xxx"
    )

    // When the flag changes, the running loop is cancelled at its delay and a new one starts. The
    // remembered counters are not reset, so a restart continues from where it stopped.
    LaunchedEffect(isProgressbarActive) {
        // The captured flag never changes inside this coroutine, so the loop ends only by the
        // break or by cancellation.
        while (isProgressbarActive){

            Log.d(TAG, "[ countdown ] -> $tick , $progressCount")

            // update data + user interface
            progressCount-= 0.0166f
            txtTime-=1
            // Keeps the label at 0 on the 61st tick, when the bar fraction is still slightly
            // positive.
            if(txtTime <=0 ){
                txtTime = 0
            }
            // check stop condition + update data
            if(progressCount <=0.0f){
                // Reached on the 61st tick, about 60 seconds after start, since the first tick
                // runs without a delay.
                endProgressBarListener()
                break
            }
            // update data
            tick+=1
            // one tick per second
            delay(1000)
        }
    }

    // The inner Box draws its children in order: the grey frame, then the bar over it, then the
    // centered label on top.
    Column(
        modifier = Modifier.fillMaxWidth (),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Progress Bar
        Box(
            modifier =  Modifier
                .fillMaxWidth()
                .height(100.dp),
            contentAlignment = Alignment.TopStart
        ){
            // root frame
            Box(
                modifier =  Modifier
                    .fillMaxWidth()
                    .height(100.dp)
                    .background(
                        Color(0xFFF2F2F2)
                    ),
                contentAlignment = Alignment.TopStart
            ){ }
            // active bar
            Box(
                modifier =  Modifier
                    .fillMaxWidth(progressWidth.value)
                    .height(100.dp)
                    .background(
                        MaterialTheme.colorScheme.primary
                    )
                    .animateContentSize(),
                contentAlignment = Alignment.TopStart
            ){ }
            // text count
            Box(
                modifier =  Modifier
                    .fillMaxSize()
                ,
                contentAlignment = Alignment.Center
            ){
                Text(
                    text = "${txtTime}",
                    modifier =  Modifier
                        .background(
                            Color(0xFFF2F2F2),
                            RoundedCornerShape(10.dp)
                        )
                        .padding(4.dp)
                    ,
                    fontSize = 18.sp,
                    fontFamily = FontFamily.Monospace,
                    fontWeight = FontWeight.Light
                )
            }
        }
    }
}
