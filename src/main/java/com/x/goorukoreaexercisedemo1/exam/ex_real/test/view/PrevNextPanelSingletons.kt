package com.x.goorukoreaexercisedemo1.exam.ex_real.test.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp

internal object PrevNextPanelSingletons {
    /**
     * Held once in this object so each composition reuses the same lambda instance instead of
     * allocating a new one.
     */
    val prevLabel: @Composable RowScope.() -> Unit = {
        Text(text = "PREV", fontSize = 12.sp)
    }
    val nextLabel: @Composable RowScope.() -> Unit = {
        Text(text = "NEXT", fontSize = 12.sp)
    }
}
