/*
 * Shows the long-question screen for its destination and wires its close callback to pop the back
 * stack on the held controller.
 */
package com.x.goorukoreaexercisedemo1.app

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.x.goorukoreaexercisedemo1.service_skill.ques_long.ServiceSkillQuesLongScreen

class AppServiceSkillQuesLongRoute(
    private val nav: NavHostController,
) {
    @Composable
    operator fun invoke(
    scope: AnimatedContentScope,
    backStackEntry: NavBackStackEntry
)
{
    // A new back action is created on each composition, and it wraps only the controller.
    ServiceSkillQuesLongScreen(
        close = AppServiceSkillQuesLongBackAction(nav)
    )
}
}
