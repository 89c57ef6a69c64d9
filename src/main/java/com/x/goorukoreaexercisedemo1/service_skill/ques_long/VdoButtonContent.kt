/*
 * Row-scoped button label that shows the text VDO in the theme's onError color.
 */
package com.x.goorukoreaexercisedemo1.service_skill.ques_long

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

val vdoButtonContent: @Composable RowScope.() -> Unit = {
    Text(
        text = "VDO",
        color = MaterialTheme.colorScheme.onError
    )
}
