/*
 * Keeps the PREV and NEXT labels as RowScope composable lambdas in an object. Each button gets the
 * same lambda instance on every recomposition instead of a new one.
 */
package com.x.goorukoreaexercisedemo1.exam.ex_960.test.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp

/**
 * Button contents of the PREV / NEXT panel.
 */
object PrevNextPanelSingletons {
    internal val prevLabel: @Composable RowScope.() -> Unit = {
        Text(text = "PREV", fontSize = 12.sp)
    }

    internal val nextLabel: @Composable RowScope.() -> Unit = {
        Text(text = "NEXT", fontSize = 12.sp)
    }
}
