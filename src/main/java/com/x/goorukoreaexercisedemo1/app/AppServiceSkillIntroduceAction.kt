/*
 * Invoking this navigates to the "service_skill_introduce" route, adding it on top of the current
 * back stack.
 */
package com.x.goorukoreaexercisedemo1.app

import androidx.navigation.NavHostController

class AppServiceSkillIntroduceAction(
    private val nav: NavHostController,
) : () -> Unit {
    override fun invoke() {
nav.navigate("service_skill_introduce")
}
}
