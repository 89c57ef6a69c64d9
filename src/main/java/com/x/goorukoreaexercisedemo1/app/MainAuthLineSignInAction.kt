/*
 * Opens the line_sign_in route; this string must match a route registered in the nav graph.
 */
package com.x.goorukoreaexercisedemo1.app

import androidx.navigation.NavHostController

class MainAuthLineSignInAction(
    private val nav: NavHostController,
) : () -> Unit {
    override fun invoke() {
        nav.navigate("line_sign_in")
    }
}
