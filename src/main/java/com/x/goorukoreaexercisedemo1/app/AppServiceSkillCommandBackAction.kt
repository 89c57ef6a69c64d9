/*
 * Closes the command screen by popping one entry off the held controller's back stack.
 */
package com.x.goorukoreaexercisedemo1.app

import androidx.navigation.NavHostController

class AppServiceSkillCommandBackAction(
    private val nav: NavHostController,
) : () -> Unit {
    override fun invoke() {
nav.popBackStack()
}
}
