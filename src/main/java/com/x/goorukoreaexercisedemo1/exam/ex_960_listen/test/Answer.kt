/*
 * Holds one question's answer state: its position, active flag, chosen and expected options, and
 * correctness.
 */
package com.x.goorukoreaexercisedemo1.exam.ex_960_listen.test

data class Answer(
    var index: Int = -1,
    var active: Boolean = false,
    var quesNum: String = "",
    var choose: Int = 0,
    var ans: Int = -1,
    var isCorrect: Boolean = false,
)
