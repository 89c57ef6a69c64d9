/*
 * Renders an image overlay for url as three full-size boxes emitted in order: a translucent grey
 * backdrop, a centred image area, and a close icon in the top-right corner. Each of the three has
 * a click handler that calls closeDialog, so a tap on the backdrop, the image area or the icon
 * dismisses it.
 */
package com.x.goorukoreaexercisedemo1.exam.ex_960.test.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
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
fun ImgDialog(url: String, closeDialog: () -> Unit) {
    // The two alpha(0.8f) modifiers multiply, so the grey backdrop is drawn at about 0.64 opacity.
    Box(
        Modifier
            .fillMaxSize()
            .alpha(0.8f)
            .background(Color.LightGray)
            .alpha(0.8f)
            .clickable { closeDialog() },
        contentAlignment = Alignment.TopStart
    ) {

    }

    // Because this box fills the whole size, a tap anywhere in it, the image included, calls
    // closeDialog.
    Box(
        Modifier
            .fillMaxSize()
            .background(Color.Transparent)
            .size(200.dp)
            .clickable { closeDialog() },
        contentAlignment = Alignment.Center
    ) {
        Column() {
            AsyncImage(url)
        }
    }

    // The 8.dp padding keeps the close icon inset from the top-right corner.
    Box(
        Modifier
            .fillMaxSize()
            .padding(8.dp),
        contentAlignment = Alignment.TopEnd
    ) {
        Image(painter = painterResource(R.drawable.baseline_close),
            contentDescription = null,
            modifier = Modifier.clickable { closeDialog() })
    }
}
