/*
 * Renders the vocabulary screen for the group whose id matches the route's id argument.
 */
package com.x.goorukoreaexercisedemo1.app

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.x.goorukoreaexercisedemo1.game.vocabulary.vocab.VocabGroupResource
import com.x.goorukoreaexercisedemo1.game.vocabulary.vocab.VocabScreen

internal class VocabDestination(
    private val nav: NavHostController,
) {
    @Composable
    operator fun AnimatedContentScope.invoke(backStackEntry: NavBackStackEntry) {
        // The id string is parsed to Int, and a null or non-numeric argument throws.
        val id = backStackEntry.arguments?.getString("id")!!.toInt()
        // A new VocabGroupResource is built on each composition and its list is searched for the
        // first match. If no group has the id, nothing is drawn; for example, id 99 with no group
        // 99 shows an empty destination.
        VocabGroupResource().list.find { it.id == id }?.let {
            VocabScreen(
                nav = nav,
                vocabGroup = it
            )
        }
    }
}
