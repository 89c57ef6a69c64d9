/*
 * A no-argument callback that pushes the vocab_quiz_rank route onto the held navigation
 * controller.
 */
package com.x.goorukoreaexercisedemo1.app

import androidx.navigation.NavHostController

internal class NavigateToQuizRank(
    private val nav: NavHostController
) : () -> Unit {
    override fun invoke() {
        nav.navigate("vocab_quiz_rank")
    }
}
