/*
 * Close callback for the profile screen; it pops the top back stack entry.
 */
package com.x.goorukoreaexercisedemo1.app

import androidx.navigation.NavHostController

class ProfileCloseAction(
    private val nav: NavHostController,
) : () -> Unit {
    override fun invoke() {
        nav.popBackStack()
    }
}
