/*
 * A no-argument callback that pops the top destination off the held controller's back stack.
 */
package com.x.goorukoreaexercisedemo1.app

import androidx.navigation.NavHostController

internal class PopBackStackAction(
    private val nav: NavHostController
) : () -> Unit{
    override fun invoke() {
        // The Boolean that popBackStack returns is discarded, so callers cannot tell whether
        // anything was popped.
        nav.popBackStack()
    }
}
