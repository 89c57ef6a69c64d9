/*
 * Draws one horizontal status strip on a light gray background, made of four labeled columns, each
 * with a small Thai caption above a value taken from the caller's strings. The values are shown as
 * passed. The only changes are a "#" before the rank and a "%" after r, so callers must format the
 * numbers first. The composable keeps no state and redraws whenever any argument changes.
 */
package com.x.goorukoreaexercisedemo1.game.vocabulary.quiz_rank.view.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * All five arguments are plain strings placed into Text as they are. For example, rankNo "3" with
 * r "75" shows "#3" and "75%".
 */
@Composable
fun RankStatusView(rankNo: String, r: String, c: String, w: String, t: String) {

    // The columns sit left to right in the order they are written, packed to the start, so any
    // spare width stays empty at the end. Padding is applied after the background, so the gray
    // also fills the 8dp padding area.
    Row(
        modifier = Modifier.fillMaxWidth()
            .background(Color(0xFFF2F2F2))
            .padding(8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Each column follows the same pattern: a caption row over a value row, with 8dp of its
        // own padding. Together with the outer 8dp, the first caption starts 16dp from the strip's
        // edge.
        Column(
            modifier = Modifier.background(Color.Transparent)
                .padding(8.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,

        ) {

            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,

                ) {
                // The caption is 10sp, smaller than the default-sized value beneath it, so the
                // value stands out.
                Text(
                    "อันดับ",
                    fontSize = 10.sp
                )
            }

            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,

                ) {
                // An empty rankNo shows a lone "#".
                Text(
                    "#$rankNo",
                    fontWeight = FontWeight.Bold
                )
            }
        }

        Column(
            modifier = Modifier.background(Color.Transparent)
                .padding(8.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,

            ) {

            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.Top,

                ) {
                Text(
                    "คะแนน",
                    fontSize = 10.sp
                )
            }

            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.Top,

                ) {
                // t is shown bold under the score caption, in the same style as the rank value.
                Text(
                    t,
                    fontWeight = FontWeight.Bold
                )
            }
        }

        Column(
            modifier = Modifier.background(Color.Transparent)
                .padding(8.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,

            ) {

            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,

                ) {
                Text(
                    "บันทึก",
                    fontSize = 10.sp
                )
            }

            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,

                ) {
                // c and w share one row, split by a gray " - ", with c in green and w in red. For
                // example, c "8" and w "2" reads "8 - 2".
                Text(
                    c,
                    color = Color(0xFF009933)
                )
                Text(
                    " - ",
                    color = Color.Gray
                )
                Text(
                    w,
                    color = Color(0xFFCC0000)
                )
            }
        }


        Column(
            modifier = Modifier.background(Color.Transparent)
                .padding(8.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,

            ) {

            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,

                ) {
                Text(
                    "อัตราถูก",
                    fontSize = 10.sp
                )
            }

            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,

                ) {
                // A "%" is always appended, so r should come without one: "75%" would show as
                // "75%%". The green here matches c's color.
                Text(
                    "$r%",
                    color = Color(0xFF009933)
                )
            }
        }

    }

}
