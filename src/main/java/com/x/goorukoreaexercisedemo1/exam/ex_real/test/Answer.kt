/*
 * Mutable per-question record; index and ans start at -1, choose at 0.
 */
package com.x.goorukoreaexercisedemo1.exam.ex_real.test

data class Answer(
    var index:Int = -1,
    var active:Boolean = false,
    var quesNum:String = "",
    var choose:Int = 0,
    var ans:Int = -1,
    var isCorrect:Boolean = false
)
