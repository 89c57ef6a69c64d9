/*
 * Mutable data class for one question's answer state; index and ans default to -1, choose to 0.
 */
package com.x.goorukoreaexercisedemo1.exam.ex_960.test

data class Answer(
    var index: Int = -1,
    var active: Boolean = false,
    var quesNum: String = "",
    var choose: Int = 0,
    var ans: Int = -1, //answer
    var isCorrect: Boolean = false
)
