/*
 * A no-argument callback that pops the top destination off the held controller's back stack.
 */
package com.x.goorukoreaexercisedemo1.app

import androidx.navigation.NavHostController

class AppPopBackAction(
    private val nav: NavHostController,
) : () -> Unit {
    override fun invoke() {
nav.popBackStack()
}
}
