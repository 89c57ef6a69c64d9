/*
 * Shows the introduce screen for its destination and gives it a close callback that pops the back
 * stack, returning to the previous entry.
 */
package com.x.goorukoreaexercisedemo1.app

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.x.goorukoreaexercisedemo1.service_skill.introduce.ServiceSkillIntroduceScreen

class AppServiceSkillIntroduceRoute(
    private val nav: NavHostController,
) {
    @Composable
    operator fun invoke(
    scope: AnimatedContentScope,
    backStackEntry: NavBackStackEntry
)
{
    // The close callback uses the same controller that this route was built with.
    ServiceSkillIntroduceScreen(
        close = AppServiceSkillIntroduceBackAction(nav)
    )
}
}
