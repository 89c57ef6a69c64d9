/*
 * Renders the quiz screen as a navigation destination and takes the quiz type from the route's id
 * argument.
 */
package com.x.goorukoreaexercisedemo1.app

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.x.goorukoreaexercisedemo1.game.vocabulary.quiz.QuizScreen

internal class QuizDestination(
    private val nav: NavHostController
) {
    @Composable
    operator fun AnimatedContentScope.invoke(backStackEntry: NavBackStackEntry) {
        // The id arrives as a string and is parsed, so "3" becomes typeId 3. A missing argument
        // throws NullPointerException, and a non-numeric one throws NumberFormatException.
        val id = backStackEntry.arguments?.getString("id")!!.toInt()
        QuizScreen(
            nav = nav,
            typeId = id,
        )
    }
}
