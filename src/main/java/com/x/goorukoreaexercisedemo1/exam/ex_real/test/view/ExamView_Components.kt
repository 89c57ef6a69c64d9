/*
 * Builds the question header of an exam screen in Jetpack Compose. QuesGroup lays out a top row
 * holding the question number, an audio indicator, a video-answer link and font-size buttons, then
 * stacks the question texts and bordered story passages below it. Text and font size come from the
 * caller's UiStateExam and callbacks, while audio time and answer mode are read from
 * ExamViewModel. On each composition, QuesGroup also writes a border-box flag back into the view
 * model. QuesImg shows the question image through Coil and reports taps to a dialog callback.
 */
package com.x.goorukoreaexercisedemo1.exam.ex_real.test.view

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.x.goorukoreaexercisedemo1.R
import com.x.goorukoreaexercisedemo1.exam.ex_real.test.ExamViewModel
import com.x.goorukoreaexercisedemo1.exam.ex_real.test.UiStateExam

@Composable
fun QuesGroup(
    vm: ExamViewModel,
    fontSize: TextUnit,
    increaseSize: () -> Unit,
    decreaseSize: () -> Unit,
    uisExam: UiStateExam
) {
    // The flag is reset before the checks below, so it ends true only when at least one story
    // passage is drawn in this composition. Because the setter is called from the composable body,
    // it runs again on every recomposition.
    vm.setBorderBoxShow(false)

    Row(
        Modifier
            .fillMaxWidth()
            .background(Color.Transparent),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // An empty string marks an absent field, so each row element is drawn only for a non-empty
        // value, while the font controls always appear.
        if (uisExam.quesNum != "") QuesNum(uisExam.quesNum)
        if (uisExam.quesSound != "") QuesSound(vm)
        // The video link appears only in answer mode, and YoutubeIcon itself returns without
        // drawing when the URL is empty.
        if (vm.isAnswerMode.value) YoutubeIcon(uisExam.vdo)
        ResizeFontControl(increaseSize, decreaseSize)
    }

    if (uisExam.quesMain != "") QuesText(uisExam.quesMain, fontSize)
    // Either story passage raises the border flag; when both exist, it is set to true twice with
    // the same result.
    if (uisExam.quesMainStory != "") {
        vm.setBorderBoxShow(true)
        QuesTextBorder(uisExam.quesMainStory, fontSize)
    }

    if (uisExam.quesSub != "") QuesText(uisExam.quesSub, fontSize)
    if (uisExam.quesStory != "") {
        vm.setBorderBoxShow(true)
        QuesTextBorder(uisExam.quesStory, fontSize)
    }
}

@Composable
fun QuesNum(n: String) {
    Box(
        modifier = Modifier
            .padding(
                end = 8.dp
            )
            .height(30.dp),
        contentAlignment = Alignment.Center
    ) {
        // The number is wrapped in brackets, so "3" is shown as "[ 3 ]".
        Text(
            text = "[ $n ]",
            textAlign = TextAlign.Center
        )
    }
}

@Composable
fun QuesSound(vm: ExamViewModel) {
    Row(
        Modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The circle is 30 dp with 4 dp of inner padding, so the image's requested 40 dp size is
        // constrained to the space left inside it.
        Box(
            modifier = Modifier
                .padding(
                    end = 8.dp
                )
                .size(30.dp)
                .background(Color.LightGray, CircleShape)
                .padding(4.dp),
            contentAlignment = Alignment.Center
        ) {
            Image(
                painter = painterResource(id = R.drawable.baseline_headset),
                contentDescription = null,
                modifier = Modifier.size(40.dp),
                alignment = Alignment.Center
            )
        }
        // The text comes from view-model state, so the label recomposes whenever the audio time
        // changes.
        Text(
            text = vm.audioTime.value,
            modifier = Modifier
                .padding(end = 8.dp)
        )
    }
}

@Composable
fun YoutubeIcon(url: String) {
    if(url == "") return
    val context = LocalContext.current
    Text(
        text = "VDO ANSWER",
        modifier = Modifier
            .background(Color.Red, RoundedCornerShape(10.dp))
            .padding(4.dp)
            .clickable {
                // ACTION_VIEW hands the URL to whichever installed app handles it. If no app can,
                // the exception is only logged and the tap has no visible effect.
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                try {
                    context.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    e.printStackTrace()
                }
            },
        color = Color.White
    )
}

@Composable
fun QuesTextBorder(text: String, fontSize: TextUnit = 14.sp) {
    Text(
        text = text,
        modifier = Modifier
            .border(1.dp, Color.Black)
            .padding(4.dp),
        fontSize = fontSize
    )
}

@Composable
fun QuesText(text: String, fontSize: TextUnit = 14.sp) {
    Text(
        text = text,
        modifier = Modifier.padding(
            top = 2.dp,
            bottom = 2.dp
        ),
        fontSize = fontSize
    )
}

@Composable
fun QuesImg(uisExam: UiStateExam, imgDialog: (Boolean, String) -> Unit, modifier: Modifier) {
    // The whole padded area is tappable, and a tap passes true together with the current quesImg
    // value to the caller's dialog callback.
    Box(
        modifier = modifier
            .fillMaxSize()
            .padding(8.dp)
            .background(Color.Transparent)
            .clickable {
                imgDialog(true, uisExam.quesImg)
            },
        contentAlignment = Alignment.Center
    ) {
        if(uisExam.quesImg != "") {
            AsyncImage(uisExam.quesImg)
        }
    }
}

@Composable
fun AsyncImage(model: String) {
    // This call resolves to Coil's AsyncImage rather than to this one-parameter wrapper, because
    // it supplies named arguments the wrapper lacks. The logo drawable is shown while the image
    // loads, and Fit scales the image to fit without cropping.
    AsyncImage(
        model = model,
        contentDescription = null,
        modifier = Modifier
            .fillMaxSize()
            .padding(8.dp),
        placeholder = painterResource(R.drawable.logoeps),
        contentScale = ContentScale.Fit
    )
}

@Composable
fun ResizeFontControl(increaseSize: () -> Unit, decreaseSize: () -> Unit) {
    // Inside QuesGroup's row, fillMaxWidth takes the width left after the earlier items, and End
    // arrangement pushes both buttons to the right edge.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.Top
    ) {
        Box(
            modifier = Modifier
                .clickable(
                    onClick = increaseSize
                ),
            contentAlignment = Alignment.TopStart
        ) {
            // Both buttons are 35 dp squares, but the plus label uses 12 sp and the minus label 14
            // sp. Each label is fixed and does not follow the adjustable fontSize.
            Text(
                text = "T +",
                modifier = Modifier
                    .size(35.dp)
                    .background(Color.LightGray, RoundedCornerShape(5.dp))
                    .padding(8.dp),
                fontSize = 12.sp,
                textAlign = TextAlign.Center
            )
        }
        Spacer(modifier = Modifier.width(20.dp))
        Box(
            modifier = Modifier
                .clickable(
                    onClick = decreaseSize
                ),
            contentAlignment = Alignment.TopStart
        ) {
            Text(
                text = "T -",
                modifier = Modifier
                    .size(35.dp)
                    .background(Color.LightGray, RoundedCornerShape(5.dp))
                    .padding(8.dp),
                fontSize = 14.sp,
                textAlign = TextAlign.Center
            )
        }
        // The trailing spacer keeps a 20 dp gap between the minus button and the row's right edge.
        Spacer(modifier = Modifier.width(20.dp))
    }
}
