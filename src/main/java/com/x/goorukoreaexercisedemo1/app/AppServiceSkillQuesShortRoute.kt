/*
 * Route content for the short-question screen. It ignores its scope and back-stack entry.
 */
package com.x.goorukoreaexercisedemo1.app

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.x.goorukoreaexercisedemo1.service_skill.ques_short.ServiceSkillQuesShortScreen

class AppServiceSkillQuesShortRoute(private val nav: NavHostController) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {

        // The screen's only input is a close callback built on nav, created anew on each
        // composition.
        ServiceSkillQuesShortScreen(close = AppPopBackAction(nav))
    }
}
