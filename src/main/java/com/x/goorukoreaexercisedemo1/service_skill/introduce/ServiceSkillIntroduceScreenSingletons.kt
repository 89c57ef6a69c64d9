/*
 * Holds the "VDO" button's composable content in an object, so every use gets the same lambda
 * instance.
 */
package com.x.goorukoreaexercisedemo1.service_skill.introduce

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * The text colour follows the current theme's onError colour when it is composed.
 */
object ServiceSkillIntroduceScreenSingletons {

    // content of the "VDO" button
    internal val vdoButtonContent: @Composable RowScope.() -> Unit = {
        Text(text = "VDO", color = MaterialTheme.colorScheme.onError)
    }
}
