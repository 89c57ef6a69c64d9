/*
 * Shows an image from a URL as a full-screen overlay made of three full-size layers: a dimmed grey
 * backdrop, the centred image, and a close icon at the top-right. Tapping a layer calls
 * closeDialog, so the caller owns whether this overlay stays composed.
 */
package com.x.goorukoreaexercisedemo1.exam.ex_960_listen.test.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.x.goorukoreaexercisedemo1.R

@Composable
fun ImgDialog(
    url: String,
    closeDialog: () -> Unit
) {
    // Both alpha modifiers multiply, so the grey draws at 0.8 × 0.8 = 0.64 opacity. The empty
    // content makes this layer only a tap target.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .alpha(alpha = 0.80f)
            .background(Color.LightGray)
            .alpha(alpha = 0.80f)
            .clickable { closeDialog() },
        contentAlignment = Alignment.TopStart
    ) {

    }

    // fillMaxSize runs before size, so the fixed constraints override 200.dp and this layer covers
    // the whole area. A tap anywhere on it, image included, dismisses.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Transparent)
            .size(size = 200.dp)
            .clickable {
                closeDialog()
            },
        contentAlignment = Alignment.Center
    ) {

        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            AsyncImage(url)
        }

    }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(8.dp),
        contentAlignment = Alignment.TopEnd
    ) {
        // Only the icon itself is clickable, not the padded Box around it.
        Image(
            painter = painterResource(id = R.drawable.baseline_close),
            contentDescription = null,
            modifier = Modifier.clickable {
                closeDialog()
            }
        )
    }

}
