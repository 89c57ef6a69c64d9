/*
 * Describes one vocabulary category and its quiz tally, with score fields mutable so they can be
 * filled in place.
 */
package com.x.goorukoreaexercisedemo1.game.vocabulary.vocab

data class VocabGroup(
    val id: Int = -1,
    val title: String = "",
    val img: String = "",
    var correct_score:Int = 0,
    var wrong_score:Int = 0,
    var noans_score:Int = 0,
    var rate_score:String = "0"
)
