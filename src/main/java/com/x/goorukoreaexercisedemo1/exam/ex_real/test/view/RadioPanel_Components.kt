/*
 * Radio option row pieces: an empty padded placeholder row and a radio button with its label.
 * RadioCustom holds no selection state; a click passes its own title to selectedRadio, and the
 * caller must pass back the matching selected flag.
 */
package com.x.goorukoreaexercisedemo1.exam.ex_real.test.view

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

@Composable
fun RadioEmptyView(modifier: Modifier) {
    // With no children, the row fills the width but is only as tall as its 4 dp bottom padding.
    Row(
        modifier = modifier
            .padding(start = 4.dp, top = 0.dp, end = 4.dp, bottom = 4.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {

    }
}

@Composable
fun RadioCustom(
    selected: Boolean = false,
    visible: Boolean = false,
    title: String = "",
    selectedRadio: (String) -> Unit,
    modifier: Modifier,
) {

    // Alpha 0 hides the row but keeps its space, so rows stay aligned; enabled = visible below
    // stops a hidden button from taking clicks.
    Row(
        modifier = modifier.alpha(if (visible) 1f else 0f),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Equal weights give the button and the label half the row width each.
        RadioButton(selected = selected,
            onClick = {
                selectedRadio(title)
            },
            modifier = Modifier.weight(1f),
            enabled = visible)
        Text(text = title,
            modifier = Modifier
                .weight(1f))
    }
}
