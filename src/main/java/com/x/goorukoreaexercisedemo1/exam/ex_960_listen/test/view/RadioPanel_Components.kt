/*
 * Two Compose rows for radio choices: an empty, padded, full-width row that holds a slot, and a
 * radio button with its label. RadioCustom hides itself by fading to zero alpha rather than
 * leaving the layout, so hidden options keep their space and rows stay aligned. A click passes the
 * option's title to the caller's callback.
 */
package com.x.goorukoreaexercisedemo1.exam.ex_960_listen.test.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun RadioEmptyView(modifier: Modifier){
    Row(
        modifier = modifier
            .padding(start = 4.dp, end = 4.dp, bottom = 4.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ){

    }
}

@Composable
fun RadioCustom(
    selected: Boolean = false,
    visible: Boolean = false,
    title: String = "",
    selectedRadio:(String) -> (Unit),
    modifier: Modifier
){
    // An alpha of 0 only makes the row invisible; it is still measured and placed.
    val alpha = if (visible){
        1f
    }else{
        0f
    }
    Row(
        modifier = modifier.alpha(alpha),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Since enabled follows visible, a hidden button cannot be clicked. The button and the
        // text each weigh 1f, so each gets half the row.
        RadioButton(
            selected = selected,
            onClick = {
                selectedRadio(title)
            },
            modifier = Modifier.weight(1f),
            enabled = visible
        )
        Text(
            text = title,
            modifier = Modifier.weight(1f),
            fontSize = 12.sp
        )
    }
}
