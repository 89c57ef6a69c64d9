/*
 * Draws a full-width row of two equal buttons that call the caller's prev and next callbacks when
 * pressed.
 */
package com.x.goorukoreaexercisedemo1.exam.ex_960_listen.test.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun PrevNextPanel(prev:()->Unit, next:()->Unit, modifier: Modifier){
    // The caller's modifier is applied first and fillMaxWidth is added after it, so the row always
    // spans the available width.
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Both buttons have weight 1f, so they split the width evenly. The 2dp inner paddings add
        // up to a 4dp gap, matching the 4dp outer edges.
        Button(onClick = { prev() }, modifier = Modifier
            .weight(1f)
            .padding(start = 4.dp, end = 2.dp), content = PrevNextPanelSingletons.prevLabel)
        Button(onClick = { next() }, modifier = Modifier
            .weight(1f)
            .padding(start = 2.dp, end = 4.dp), content = PrevNextPanelSingletons.nextLabel)
    }
}
