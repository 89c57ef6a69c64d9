/*
 * Provides Compose pieces for radio option rows: an empty padded full-width row used as a
 * placeholder, and a labelled radio item that can be hidden without giving up its space and
 * reports its title when clicked.
 */
package com.x.goorukoreaexercisedemo1.exam.ex_960.test.view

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

/**
 * Has no content, so its height comes only from the 4.dp bottom padding plus any size in the
 * caller's modifier.
 */
@Composable
fun RadioEmptyView(modifier: Modifier) {
    Row(
        modifier
            .padding(start = 4.dp, top = 0.dp, end = 4.dp, bottom = 4.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Empty row used as a spacer in place of a radio item
    }
}

@Composable
fun RadioCustom(
    selected: Boolean = false,
    visible: Boolean = false,
    title: String = "",
    selectedRadio: (String) -> Unit,
    modifier: Modifier
) {
    // Alpha 0 hides the item but keeps its layout space, and enabled = visible stops the hidden
    // button from taking clicks.
    Row(
        modifier
            .alpha(if (visible) 1f else 0f),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The callback receives the title, not an index, so options sharing a title cannot be told
        // apart.
        RadioButton(
            selected = selected,
            onClick = {
                selectedRadio(title)
                      },
            Modifier.weight(1f),
            enabled = visible
        )
        // Button and text each get weight 1f, splitting the row width evenly.
        Text(
            text = title,
            Modifier.weight(1f),
            fontSize = 12.sp
        )
    }
}
