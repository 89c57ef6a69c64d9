/*
 * Leaves the introduce screen by popping the current entry from the held controller.
 */
package com.x.goorukoreaexercisedemo1.app

import androidx.navigation.NavHostController

class AppServiceSkillIntroduceBackAction(
    private val nav: NavHostController,
) : () -> Unit {
    override fun invoke() {
nav.popBackStack()
}
}
