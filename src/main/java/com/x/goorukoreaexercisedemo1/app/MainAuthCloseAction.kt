/*
 * Close callback for the sign-in menu; it pops the top back stack entry.
 */
package com.x.goorukoreaexercisedemo1.app

import androidx.navigation.NavHostController

class MainAuthCloseAction(
    private val nav: NavHostController,
) : () -> Unit {
    override fun invoke() {
        nav.popBackStack()
    }
}
