/*
 * Composables that draw one exam question from a UiStateExam. QuesGroup is the entry point: it
 * builds a top row with the question number, an audio badge, a video-answer link and font-size
 * buttons, then stacks the question text blocks, plain or boxed, in a fixed order. An empty string
 * in any UiStateExam field means that part is left out. The caller owns the font size and passes
 * callbacks to change it. QuesGroup also writes the view model's border-box flag each time it
 * composes, so the flag follows whichever boxed blocks are currently shown.
 */
package com.x.goorukoreaexercisedemo1.exam.ex_960.test.view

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
import com.x.goorukoreaexercisedemo1.R
import com.x.goorukoreaexercisedemo1.exam.ex_960.test.Exam960ViewModel
import com.x.goorukoreaexercisedemo1.exam.ex_960.test.UiStateExam

@Composable
fun QuesGroup(
    vm: Exam960ViewModel,
    fontSize: TextUnit,
    increaseSize: () -> Unit,
    decreaseSize: () -> Unit,
    uisExam: UiStateExam
) {
    // The flag is reset before any block is drawn, so it ends up true only if quesMainStory or
    // quesStory is non-empty in this composition. If this line ran after the boxed blocks, it
    // would clear the flag they set.
    vm.setBorderBoxShow(false)
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.Transparent),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top) {

        // Each header item appears only when its field is not the empty string.
        if(uisExam.quesNum != "") { QuesNum(uisExam.quesNum) }
        if(uisExam.quesSound != "") { QuesSound(vm) }
        // The video link appears only in answer mode, and YoutubeIcon also draws nothing when vdo
        // is empty.
        if(vm.isAnswerMode.value) { YoutubeIcon(uisExam.vdo) }
        //control size
        ResizeFontControl( increaseSize = { increaseSize() }, decreaseSize = { decreaseSize() } )
    }

    // The body runs main text, main story (boxed), sub text, then story (boxed). Changing the
    // order of these checks changes the order on screen.
    if(uisExam.quesMain != "") { QuesText(uisExam.quesMain, fontSize) }
    //โจทย์ mainStory -- showBox
    if(uisExam.quesMainStory != "") { vm.setBorderBoxShow(true); QuesTextBorder(uisExam.quesMainStory,
    fontSize
    ) } // SHOW BOX
    if(uisExam.quesSub != "") { QuesText(uisExam.quesSub, fontSize) }
    //โจทย์ story  -- showBox
    if(uisExam.quesStory != "") { vm.setBorderBoxShow(true); QuesTextBorder(uisExam.quesStory,
    fontSize
    ) } // SHOW BOX
}

@Composable
fun QuesNum(n: String)
{
    // The number is wrapped in brackets, so "3" shows as "[ 3 ]". The 30dp height matches the
    // audio badge so the row items line up.
    Box(modifier = Modifier.padding(end = 8.dp).height(30.dp), contentAlignment = Alignment.Center)
    { Text(text = ("[ " + n + " ]"), color = Color.Black , textAlign = TextAlign.Center )}
}

@Composable
fun QuesSound(vm: Exam960ViewModel) {
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The 30dp circle has 4dp of inner padding, leaving 22dp. The image's 40dp size is held to
        // that space because size respects the parent's constraints.
        Box(
            modifier = Modifier
                .padding(end = 8.dp)
                .size(30.dp)
                .background(Color.LightGray, CircleShape)
                .padding(4.dp),
            contentAlignment = Alignment.Center
        ) {
            Image(
                painter = painterResource(R.drawable.baseline_headset),
                contentDescription = null,
                modifier = Modifier.size(40.dp), // Adjust size as needed
                alignment = Alignment.Center,
            )
        }
        // Shows the text held in vm.audioTime next to the headset icon.
        Text(text = vm.audioTime.value, modifier = Modifier.padding(end = 8.dp))
    }
}

@Composable
fun YoutubeIcon(url:String){
    // An empty URL draws nothing, so no dead link appears.
    if(url == "") return
    val context = LocalContext.current
    Text(
        text = "VDO ANSWER",
        modifier = Modifier
            .background(Color.Red, RoundedCornerShape(10.dp))
            .padding(4.dp)
            .clickable {
                // ACTION_VIEW lets the system pick an app for the URL. If no app can handle it,
                // the exception is caught and printed, and the tap has no visible effect.
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                try {
                    context.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    e.printStackTrace()
                }
            },
        color = Color.White,
    )
}

@Composable
fun QuesTextBorder(text: String, fontSize: TextUnit = 14.sp) {
    // The border is applied before the padding, so the 4dp gap sits inside the box, between the
    // border and the text.
    Text( text = text, modifier = Modifier.border(1.dp, Color.Black).padding(4.dp), fontSize = fontSize)
}

@Composable
fun QuesText(text: String, fontSize: TextUnit = 14.sp) {
    Text( text = text, modifier = Modifier.padding(top = 2.dp, bottom = 2.dp), fontSize = fontSize)
}

@Composable
fun QuesImg(uisExam: UiStateExam, imgDialog: (Boolean, String) -> Unit, modifier: Modifier, ) {
    // When there is no image URL, nothing is drawn and no space is taken.
    if(uisExam.quesImg == "") return
    // A tap hands (true, the image URL) to the caller, which decides how to show the enlarged
    // image.
    Box(modifier = modifier
        .fillMaxSize()
        .padding(8.dp)
        .background(Color.Transparent)
        .clickable { imgDialog(true, uisExam.quesImg) }, contentAlignment =
    Alignment.Center) { AsyncImage(uisExam.quesImg) }
}

@Composable
fun AsyncImage(model:String){
    // The logo is shown as a placeholder while Coil loads the URL.
    val painter = painterResource(R.drawable.logoeps)
    // The fully qualified name is needed because this function has the same name. An unqualified
    // call would call itself.
    coil.compose.AsyncImage(modifier = Modifier
        .fillMaxSize()
        .padding(8.dp),
        model = model, contentDescription = null, placeholder = painter, contentScale = ContentScale.Fit, )
}

@Composable
fun ResizeFontControl(increaseSize: () -> Unit, decreaseSize: () -> Unit) {
    // Arrangement.End pushes both buttons to the right edge, and the trailing Spacer keeps them
    // 20dp from that edge.
    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End, verticalAlignment = Alignment.Top) {
        // The click handler is on the Box, so the tappable area is the 35dp label itself.
        Box(modifier = Modifier.clickable(onClick = { increaseSize() }), contentAlignment = Alignment.TopStart) {
            Text("T +",
                modifier = Modifier
                    .size(35.dp)
                    .background(Color.LightGray, RoundedCornerShape(5.dp))
                    .padding(8.dp),
                fontSize = 12.sp,
                textAlign = TextAlign.Center
            )
        }

        Spacer(modifier = Modifier.width(20.dp))

        Box(modifier = Modifier.clickable(onClick = { decreaseSize() }), contentAlignment = Alignment.TopStart) {
            Text("T -",
                modifier = Modifier
                    .size(35.dp)
                    .background(Color.LightGray, RoundedCornerShape(5.dp))
                    .padding(8.dp),
                fontSize = 14.sp,
                textAlign = TextAlign.Center
            )
        }

        Spacer(modifier = Modifier.width(20.dp))
    }
}
