/*
 * A callback that pushes the "service_skill_command" destination onto the back stack when invoked.
 */
package com.x.goorukoreaexercisedemo1.app

import androidx.navigation.NavHostController

class AppServiceSkillCommandAction(
    private val nav: NavHostController,
) : () -> Unit {
    override fun invoke() {
nav.navigate("service_skill_command")
}
}
