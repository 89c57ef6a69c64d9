/*
 * Draws full-screen overlay dialogs in Jetpack Compose. ScoreDialog shows three score views side
 * by side on a white panel over a dimmed backdrop, and closes through vm.closeScoreDialog().
 * ImgDialog and AnswerDialog each emit three sibling Boxes: a grey backdrop, centred content (an
 * image or a text), and a close icon at the top end. A tap on any of these three layers calls
 * closeDialog. The three Boxes overlay one another only when the caller stacks its children, as a
 * Box does.
 */
package com.x.goorukoreaexercisedemo1.exam.ex_real.test.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.x.goorukoreaexercisedemo1.R
import com.x.goorukoreaexercisedemo1.exam.ex_960.test.view.AsyncImage
import com.x.goorukoreaexercisedemo1.exam.ex_real.test.ExamViewModel

@Composable
fun ScoreDialog(
    vm: ExamViewModel,
    modifier: Modifier = Modifier
) {
    // The same modifier parameter is also passed to the inner Boxes and Row children, so anything
    // the caller supplies applies to every layer, not only this one.
    Box(
        modifier = modifier
            .fillMaxSize()
            .clickable(onClick = {})
    ) { //捕捉背景点击事件, 避免跟下方View有交互
        // alpha comes before background, so the black fill is drawn at half opacity. This is the
        // first child, so the panel below is drawn over it.
        Box(
            modifier = modifier
                .fillMaxSize()
                .alpha(0.5f)
                .background(Color.Black)
                .clickable(onClick = {})
        ) //半透明背景
        // padding precedes background, leaving a 16dp dimmed margin around the white rounded
        // panel.
        Box(
            modifier = modifier
                .fillMaxSize()
                .padding(16.dp)
                .background(Color.White, RoundedCornerShape(15.dp)),
        ) {
            // This composable keeps no visibility state; hiding the dialog is left to the view
            // model.
            CloseIconButton(event = { vm.closeScoreDialog() })

            Row(
                modifier = modifier.fillMaxSize(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // Weights split the row width 0.4/0.3/0.3, e.g. 1000px gives 400px for the total
                // and 300px each for reading and listening.
                TotalScoreView(vm = vm, modifier = modifier.weight(0.4f))
                ScoreReadingView(vm = vm, modifier = modifier.weight(0.3f))
                ScoreListeningView(vm = vm, modifier = modifier.weight(0.3f))
            }

        }
    }
}

@Composable
fun ImgDialog(url: String, closeDialog: () -> Unit) {
    //加底栏并显示大图
    Box(
        modifier = Modifier
            .fillMaxSize()
            .alpha(0.8f)
            .background(Color.LightGray)
            .alpha(0.8f)
            .clickable(onClick = { closeDialog() })
    ) //捕捉背景点击事件, 避免跟下方View有交互
    // The clickable covers the full-size box, so tapping the image itself also closes the dialog.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Transparent)
            .size(200.dp)
            .clickable(    //图片
                onClick = { closeDialog() }
            ),
        contentAlignment = Alignment.Center
    ) {
        Column {
            AsyncImage(url)
        }
    }
    // Drawn last, so the close icon sits above the other layers, inset 8dp from the top-end
    // corner.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(8.dp),
        contentAlignment = Alignment.TopEnd
    ) {
        Image(
            painter = painterResource(id = R.drawable.baseline_close),
            contentDescription = null,
            modifier = Modifier
                .clickable { closeDialog() }
        )
    }
}

/**
 * Same three-layer structure and close behaviour as ImgDialog, but the content is text instead of
 * an image.
 */
@Composable
fun AnswerDialog(url: String, closeDialog: () -> Unit) {
    //加底栏并显示文本
    Box(
        modifier = Modifier
            .fillMaxSize()
            .alpha(0.8f)
            .background(Color.LightGray)
            .alpha(0.8f)
            .clickable(onClick = { closeDialog() })
    ) //捕捉背景点击事件, 避免跟下方View有交互
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Transparent)
            .size(200.dp)
            .clickable(
                onClick = { closeDialog() }
            ),
        contentAlignment = Alignment.Center
    ) {
        // The url parameter is shown verbatim as text, not loaded as an image.
        Text(text = url)
    }
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(8.dp),
        contentAlignment = Alignment.TopEnd
    ) {
        Image(
            painter = painterResource(id = R.drawable.baseline_close),
            contentDescription = null,
            modifier = Modifier
                .clickable { closeDialog() }
        )
    }
}
