/*
 * A callback that leaves the service-skill main screen by popping the back stack.
 */
package com.x.goorukoreaexercisedemo1.app

import androidx.navigation.NavHostController

class AppServiceSkillBackAction(
    private val nav: NavHostController,
) : () -> Unit {
    override fun invoke() {
nav.popBackStack()
}
}
