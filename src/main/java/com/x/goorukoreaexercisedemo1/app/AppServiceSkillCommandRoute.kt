/*
 * Composes the second command screen for a destination and wires its close callback to a pop-back
 * action on the same controller.
 */
package com.x.goorukoreaexercisedemo1.app

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.x.goorukoreaexercisedemo1.service_skill.cmd.ServiceSkillCommandScreen2

class AppServiceSkillCommandRoute(
    private val nav: NavHostController,
) {
    @Composable
    operator fun invoke(
    scope: AnimatedContentScope,
    backStackEntry: NavBackStackEntry
)
{
    // A new action object is built on each composition, and it holds only the controller.
    ServiceSkillCommandScreen2(
        close = AppServiceSkillCommandBackAction(nav)
    )
}
}
