/*
 * Draws an image loaded by Coil from the img string and overlays two labels on it: the item's
 * position as a one-based number in a rounded grey chip at the top, and hint_th in monospace at
 * the bottom. The caller's modifier sets the outer size; every inner layer fills that area, and
 * later children in the centred Box draw over earlier ones.
 */
package com.x.goorukoreaexercisedemo1.game.vocabulary.quiz_rank.view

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

@Composable
fun ImageBox_Rank(index: Int , img:String , hint_th:String, modifier: Modifier){


Box(modifier = modifier,contentAlignment = Alignment.TopStart){


    Box (modifier = Modifier.fillMaxSize() ,contentAlignment = Alignment.Center){

            // The image is drawn first, so the number and hint sit over it. ContentScale.Fit keeps
            // the whole image visible.
            AsyncImage(
                model = img,
                contentDescription = null,
                modifier = Modifier
                    .fillMaxSize(),
                contentScale = ContentScale.Fit
            )

            //number box

            Box (modifier = Modifier
                .fillMaxSize()
                .padding(8.dp),contentAlignment = Alignment.TopCenter){


                Box (modifier = Modifier,contentAlignment = Alignment.Center){

                    // The index is zero-based, so index 0 is shown as "1". The background comes
                    // before the padding, so the grey rounded chip includes the 8dp of space
                    // around the digits.
                    Text(text = "${index+1}", modifier = Modifier
                        .background(
                            Color(0xFFF2F2F2),
                            shape = RoundedCornerShape(15.dp)
                        )
                        .padding(8.dp),
                        fontSize = 30.sp, fontWeight = FontWeight.Normal)

                }

            }

                // This layer fills the whole area and aligns its text to the bottom centre, so the
                // hint sits on the lower edge. Being the last child, it is drawn above the image
                // and the number chip.
                Box (modifier = Modifier
                    .fillMaxSize(),contentAlignment = Alignment.BottomCenter){

                    Text(text = hint_th, modifier = Modifier
                        .padding(8.dp),
                        fontSize = 30.sp, fontFamily = FontFamily.Monospace,)
                }




    }
}




}
