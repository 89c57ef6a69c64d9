/*
 * Invoking this navigates to "service_skill_ques_short", and the hub screen takes it as its
 * short-question callback.
 */
package com.x.goorukoreaexercisedemo1.app

import androidx.navigation.NavHostController

class AppServiceSkillQuesShortAction(
    private val nav: NavHostController,
) : () -> Unit {
    override fun invoke() {
nav.navigate("service_skill_ques_short")
}
}
