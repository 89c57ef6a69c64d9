/*
 * Logout callback that calls logout on the sign-in view model first, then pops the menu off the
 * back stack.
 */
package com.x.goorukoreaexercisedemo1.app

import androidx.navigation.NavHostController
import com.x.goorukoreaexercisedemo1.auth.main.SignInAppViewModel

class MainAuthLogoutAction(
    private val signInAppViewModel: SignInAppViewModel,
    private val nav: NavHostController,
) : () -> Unit {
    override fun invoke() {
        signInAppViewModel.logout()
        nav.popBackStack()
    }
}
