/*
 * Keeps the PREV and NEXT labels as stored composable lambdas with a RowScope receiver, which fits
 * a Material3 Button content slot, so each recomposition reuses one instance.
 */
package com.x.goorukoreaexercisedemo1.exam.ex_960_listen.test.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp

internal object PrevNextPanelSingletons {
  val prevLabel: @Composable RowScope.() -> Unit = { Text(text = "PREV", fontSize = 12.sp) }

  val nextLabel: @Composable RowScope.() -> Unit = { Text(text = "NEXT", fontSize = 12.sp) }
}
