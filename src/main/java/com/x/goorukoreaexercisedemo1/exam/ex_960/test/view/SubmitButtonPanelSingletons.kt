/*
 * Keeps the SUBMIT ANSWER, ANSWERS and EXIT labels as RowScope composable lambdas in an object,
 * all at 12 sp. Each button gets the same instance across recompositions.
 */
package com.x.goorukoreaexercisedemo1.exam.ex_960.test.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp

/**
 * Button contents of the submit button panel.
 */
object SubmitButtonPanelSingletons {
    internal val submitLabel: @Composable RowScope.() -> Unit = {
        Text(text = "SUBMIT ANSWER", fontSize = 12.sp)
    }

    internal val answersLabel: @Composable RowScope.() -> Unit = {
        Text(text = "ANSWERS", fontSize = 12.sp)
    }

    internal val exitLabel: @Composable RowScope.() -> Unit = {
        Text(text = "EXIT", fontSize = 12.sp)
    }
}
