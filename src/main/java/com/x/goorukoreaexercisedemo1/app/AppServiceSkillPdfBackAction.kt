/*
 * Dismisses the PDF view by popping the top entry off the back stack.
 */
package com.x.goorukoreaexercisedemo1.app

import androidx.navigation.NavHostController

class AppServiceSkillPdfBackAction(
    private val nav: NavHostController,
) : () -> Unit {
    override fun invoke() {
nav.popBackStack()
}
}
