/*
 * Closed set of quiz loading states; only success carries data, a list of Quiz.
 */
package com.x.goorukoreaexercisedemo1.game.vocabulary.quiz

import java.util.ArrayList

sealed interface StatusQuiz{

    data class success(val list: ArrayList<Quiz> = arrayListOf()) : StatusQuiz
    object loading : StatusQuiz
    object error : StatusQuiz
    object empty : StatusQuiz


}
