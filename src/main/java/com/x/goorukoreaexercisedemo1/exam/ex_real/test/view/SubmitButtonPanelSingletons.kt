/*
 * Holds the SUBMIT ANSWER, ANSWERS and EXIT button labels as fixed composable lambdas, so
 * compositions reuse one instance of each instead of allocating new ones.
 */
package com.x.goorukoreaexercisedemo1.exam.ex_real.test.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp

internal object SubmitButtonPanelSingletons {
    val submitLabel: @Composable RowScope.() -> Unit = {
        Text(text = "SUBMIT ANSWER", fontSize = 12.sp)
    }
    val answersLabel: @Composable RowScope.() -> Unit = {
        Text(text = "ANSWERS", fontSize = 12.sp)
    }
    /**
     * Reads onSecondary from the theme when composed, so EXIT follows the enclosing colour scheme.
     */
    val exitLabel: @Composable RowScope.() -> Unit = {
        Text(
            text = "EXIT",
            color = MaterialTheme.colorScheme.onSecondary,
            fontSize = 12.sp
        )
    }
}
