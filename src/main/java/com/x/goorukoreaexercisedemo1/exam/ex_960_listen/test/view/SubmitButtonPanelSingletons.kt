/*
 * Keeps the SUBMIT ANSWER, ANSWERS and EXIT labels as stored RowScope composable lambdas for
 * button content, so every use shares one instance instead of building a new lambda.
 */
package com.x.goorukoreaexercisedemo1.exam.ex_960_listen.test.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp

internal object SubmitButtonPanelSingletons {
  val submitLabel: @Composable RowScope.() -> Unit = { Text(text = "SUBMIT ANSWER", fontSize =
      12.sp) }

  val answersLabel: @Composable RowScope.() -> Unit = { Text(text = "ANSWERS", fontSize = 12.sp) }

  val exitLabel: @Composable RowScope.() -> Unit = { Text(text = "EXIT", fontSize = 12.sp) }
}
