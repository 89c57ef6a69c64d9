/*
 * Invoking this pushes the "vocab_quiz_home" destination, and the service-skill hub uses it for
 * its vocabulary quiz callback.
 */
package com.x.goorukoreaexercisedemo1.app

import androidx.navigation.NavHostController

class AppVocabQuizHomeAction(
    private val nav: NavHostController,
) : () -> Unit {
    override fun invoke() {
nav.navigate("vocab_quiz_home")
}
}
