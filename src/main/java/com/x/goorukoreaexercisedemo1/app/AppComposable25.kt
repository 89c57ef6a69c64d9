package com.x.goorukoreaexercisedemo1.app

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.x.goorukoreaexercisedemo1.service_skill.ques_short.ServiceSkillQuesShortScreen

class AppComposable25(private val nav: NavHostController) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {

        ServiceSkillQuesShortScreen(onBackToMain = {
            runCatching {
                // Clears the whole back stack so Main becomes the root. On
                // IllegalArgumentException it retries a plain navigate, and other failures are
                // dropped.
                nav.navigate(Nav.Main.route) { popUpTo(0) { inclusive = true } }
            }.onFailure { e ->
                if (e is IllegalArgumentException) nav.navigate(Nav.Main.route)
            }
        })
    }
}
