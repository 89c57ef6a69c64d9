/*
 * Shows one quiz question's picture, loaded asynchronously by Coil from the img string, with the
 * question's position counter centred at the top and the hint text centred at the bottom, both
 * drawn over the image. The caller's modifier sets the overall size, and every inner layer fills
 * that area.
 */
package com.x.goorukoreaexercisedemo1.game.vocabulary.quiz.views

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage

/**
 * index is zero-based and the counter adds one, so index 0 with quizSize 10 shows "1 / 10".
 */
@Composable
fun ImageBox(
    quizSize: Int,
    index:Int,
    img: String,

    hint_th: String,
    modifier: Modifier) {

    // The outer box takes the caller's modifier, so its size bounds every layer; its TopStart
    // alignment has no visible effect because its only child fills it.
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        Box(
            modifier = Modifier
                .fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {

            // Box draws its children in declaration order, so this image comes first and the
            // counter and the hint are drawn over it. ContentScale.Fit keeps the whole image
            // visible without cropping.
            AsyncImage(
                model = img,
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Fit
            )

            // The 8 dp padding keeps the counter badge away from the top edge of the image area.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(8.dp),
                contentAlignment = Alignment.TopCenter
            ) {

                Box(
                    modifier = Modifier,
                    contentAlignment = Alignment.Center
                ) {
                    // The background is applied before the padding, so the light grey rounded
                    // badge also covers the 8 dp space around the digits.
                    Text(
                        text = "${index + 1} / $quizSize",
                        modifier = Modifier
                            .background(
                                color = Color(0xFFF2F2F2),
                                shape = RoundedCornerShape(15.dp)
                            )
                            .padding(8.dp),
                        fontSize = 30.sp,
                        fontWeight = FontWeight.Normal
                    )
                }
            }


            Box(modifier = Modifier
                        .fillMaxSize(),
                contentAlignment = Alignment.BottomCenter) {
                // The hint is passed through unchanged in a 30 sp monospace font, and long text
                // wraps within the box width.
                Text(
                    modifier = Modifier
                        .padding(8.dp),
                    text = "$hint_th",
                    fontSize = 30.sp,
                    fontFamily = FontFamily.Monospace
                )
            }

        }

    }
}
