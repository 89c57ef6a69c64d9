/*
 * Composes the service-skill hub screen and wires each of its seven callbacks to an action object
 * built on the same controller. One of these pops back, and the rest navigate to fixed route
 * strings.
 */
package com.x.goorukoreaexercisedemo1.app

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.x.goorukoreaexercisedemo1.service_skill.ServiceSkillMainScreen

class AppServiceSkillMainRoute(
    private val nav: NavHostController,
) {
    @Composable
    operator fun invoke(
    scope: AnimatedContentScope,
    backStackEntry: NavBackStackEntry
)
{
    // gotoVocabQuiz leaves the service-skill routes and goes to "vocab_quiz_home" rather than to a
    // service_skill_ destination.
    ServiceSkillMainScreen(
        close = AppServiceSkillBackAction(nav),
        gotoIntroduce = AppServiceSkillIntroduceAction(nav),
        gotoVocabQuiz = AppVocabQuizHomeAction(nav),
        gotoCommand = AppServiceSkillCommandAction(nav),
        gotoQuesLong = AppServiceSkillQuesLongAction(nav),
        gotoQuesShort = AppServiceSkillQuesShortAction(nav),
        gotoPdf = AppServiceSkillPdfAction(nav),
    )
}
}
