/*
 * Holds one quiz question (image, two hints, two choices, answer number) plus mutable user-choice
 * and checked state.
 */
package com.x.goorukoreaexercisedemo1.game.vocabulary.quiz

data class Quiz(
    val quizNo: Int = 0,
    val img : String = "",
    val hint_th : String = "",
    val hint_en : String = "",
    val choice_1 : String = "",
    val choice_2 : String = "",
    val ans : Int = 0,

    var userChoose: Int = 0,
    var check : Boolean = false

)
