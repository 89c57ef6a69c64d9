/*
 * Composables that draw one listening-exam question from a UiStateExam. QuesGroup builds a header
 * row with the question number, an audio badge, a video button in answer mode and font-size
 * buttons, then stacks the question texts below it, with story texts in bordered boxes. Each piece
 * appears only when its string field is not the empty string. QuesGroup sets the view model's
 * border flag to false at the start of each composition and to true when it shows a bordered
 * story, so the flag follows the latest composition. The font size lives with the caller, which
 * passes it in with callbacks to grow or shrink it, while QuesImg sends taps back through
 * imgDialog and AsyncImage loads the picture through Coil.
 */
package com.x.goorukoreaexercisedemo1.exam.ex_960_listen.test.view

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
import com.x.goorukoreaexercisedemo1.exam.ex_960_listen.test.Exam960ViewModel
import com.x.goorukoreaexercisedemo1.exam.ex_960_listen.test.UiStateExam

/* ------------------------------------------------------------------
   ***********   Custom View - Components  QuesGroup   ****************
   ------------------------------------------------------------------*/

@Composable
fun QuesGroup(
    vm: Exam960ViewModel,
    fontSize:TextUnit,
    increaseSize: () -> Unit,
    decreaseSize: () -> Unit,
    uisExam:UiStateExam
){
    // This runs in the composable body, so it repeats on every recomposition; resetting first
    // means the flag ends true only if a story branch below runs this time.
    vm.setBorderBoxShow(false)
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.Transparent),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Only the exact empty string hides a part, so a string of spaces still renders.
        if (uisExam.quesNum != ""){
            QuesNum(uisExam.quesNum)
        }
        if (uisExam.quesSound != ""){
            QuesSound(vm)
        }
        // YoutubeIcon also returns early on an empty url, so answer mode alone does not show the
        // button.
        if (vm.isAnswerMode.value){ // if answer Mode then show youtube VDO
            YoutubeIcon(uisExam.vdo)
        }
        // The control fills the remaining row width and right-aligns its buttons, which pushes
        // them to the far end after the other header items.
        ResizeFontControl({ increaseSize() }, { decreaseSize() })
    }
    if (uisExam.quesMain != ""){
        QuesText(uisExam.quesMain,fontSize)
    }
    // Parts stack in a fixed order: main text, main story, sub text, story; either story sets the
    // border flag.
    if (uisExam.quesMainStory != ""){
        vm.setBorderBoxShow(true)
        QuesTextBorder(uisExam.quesMainStory,fontSize)
    }
    if (uisExam.quesSub != ""){
        QuesText(uisExam.quesSub,fontSize)
    }
    if (uisExam.quesStory != ""){
        vm.setBorderBoxShow(true)
        QuesTextBorder(uisExam.quesStory,fontSize)
    }
}

@Composable
fun QuesNum(n:String){
    Box(
        modifier = Modifier
            .padding(end = 8.dp)
            .height(30.dp),
        contentAlignment = Alignment.Center
    ){
        // For example, n = "3" shows "[ 3 ]".
        Text(
            text = "[ $n ]",
            color = Color.Black,
            textAlign = TextAlign.Center
        )
    }
}

@Composable
fun QuesSound(vm: Exam960ViewModel){
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ){
        Box(
            modifier = Modifier
                .padding(end = 8.dp)
                .size(30.dp)
                .background(Color.LightGray, shape = CircleShape)
                .padding(4.dp),
            contentAlignment = Alignment.Center
        ){
            // The box is 30dp with 4dp padding inside, so the 40dp request is clamped and the icon
            // draws at 22dp.
            Image(
                painter = painterResource(R.drawable.baseline_headset),
                contentDescription = null,
                modifier = Modifier.size(40.dp),
                alignment= Alignment.Center
            )
        }
        // Shows the view model's audioTime text next to the headset; nothing here handles taps on
        // the badge.
        Text(
            text = vm.audioTime.value,
            modifier = Modifier
                .padding(end = 8.dp)
        )
    }
}

@Composable
fun YoutubeIcon(url:String){
    if(url == ""){
        return
    }
    val context = LocalContext.current
    Text(
        text = "VDO ANSWER",
        modifier = Modifier
            .background(Color.Red, shape = RoundedCornerShape(10.dp))
            .padding(4.dp)
            .clickable {
                // The url string is parsed as it is and handed to any app that can view it.
                val intent = Intent(Intent.ACTION_VIEW,Uri.parse(url))
                try {
                    context.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    // When no app can open the link, the error is only printed, so the tap has no
                    // visible effect.
                    e.printStackTrace()
                }
            },
        color = Color.White
    )

}

@Composable
fun QuesTextBorder(text: String,fontSize: TextUnit = 14.sp){
    Text(
        text = text,
        modifier = Modifier
            .border(width = 1.dp, color = Color.Black)
            .padding(4.dp),
        fontSize = fontSize,
    )
}

@Composable
fun QuesText(text: String,fontSize: TextUnit = 14.sp){
    Text(
        text = text,
        modifier = Modifier
            .padding(top = 2.dp, bottom = 2.dp),
        fontSize = fontSize,
    )
}

@Composable
fun QuesImg(
    uisExam : UiStateExam,
    imgDialog:(b:Boolean,img:String) -> Unit,
    modifier:Modifier
){
    // With no image, nothing is composed, so there is no tap target either.
    if (uisExam.quesImg == ""){
        return
    }
    Box(
        modifier = modifier
            .fillMaxSize()
            .padding(8.dp)
            .background(Color.Transparent)
            .clickable {
                // Passes true with the image string so the caller can open a dialog showing that
                // image.
                imgDialog(true, uisExam.quesImg)
            },
        contentAlignment = Alignment.Center
    ){
        val fileUri = uisExam.quesImg
        AsyncImage(fileUri)
    }
}

@Composable
fun AsyncImage(model:String){
    // The logo drawable appears while Coil loads the model.
    val painter = painterResource(R.drawable.logoeps)
    coil.compose.AsyncImage(
        model = model,
        contentDescription = null,
        modifier = Modifier
            .fillMaxSize()
            .padding(8.dp),
        placeholder = painter,
        contentScale = ContentScale.Fit
    )
}

@Composable
fun ResizeFontControl(increaseSize: () -> Unit, decreaseSize: () -> Unit)
{
    Row (
        Modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.Top
    ){
        Box(
            modifier = Modifier.clickable { increaseSize() },
            contentAlignment = Alignment.TopStart
        ){
            // The 35dp box minus 8dp padding on each side leaves 19dp for the label; "T +" uses
            // 12sp while "T -" uses 14sp.
            Text(
                text="T +",
                modifier = Modifier
                    .size(35.dp)
                    .background(Color.LightGray, shape = RoundedCornerShape(5.dp))
                    .padding(8.dp),
                fontSize = 12.sp,
                textAlign = TextAlign.Center
            )
        }
        Spacer(modifier = Modifier.width(20.dp))
        Box(
            modifier = Modifier.clickable { decreaseSize() },
            contentAlignment = Alignment.TopStart
        ){
            Text(
                text="T -",
                modifier = Modifier
                    .size(35.dp)
                    .background(Color.LightGray, shape = RoundedCornerShape(5.dp))
                    .padding(8.dp),
                fontSize = 14.sp,
                textAlign = TextAlign.Center
            )
        }
        // The trailing spacer keeps a 20dp gap between the last button and the row's end.
        Spacer(modifier = Modifier.width(20.dp))
    }
}
