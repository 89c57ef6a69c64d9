/*
 * Draws a full-width row of two equal buttons, Prev and Next, that pass their clicks on to the
 * caller's prev and next callbacks and keep no state of their own.
 */
package com.x.goorukoreaexercisedemo1.exam.ex_real.test.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun PrevNextPanel(prev: () -> Unit, next: () -> Unit, modifier: Modifier) {

    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {


        // Both buttons take weight 1f, so each gets half the row; the 4dp outer and 2dp inner
        // padding leave a 4dp gap between them matching the edge margins.
        Button(
            onClick = { prev() },
            modifier = Modifier
                .weight(1f)
                .padding(start = 4.dp, end = 2.dp)
        ) { Text("Prev") }
        Button(
            onClick = { next() },
            modifier = Modifier
                .weight(1f)
                .padding(start = 2.dp, end = 4.dp)
        ) { Text("Next") }
    }
}
