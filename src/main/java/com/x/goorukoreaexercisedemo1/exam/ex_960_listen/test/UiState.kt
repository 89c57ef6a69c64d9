/*
 * Holds one StatusExam, which defaults to its empty case, so UiState() needs no arguments.
 */
package com.x.goorukoreaexercisedemo1.exam.ex_960_listen.test

data class UiState(
    val statusExam: StatusExam = StatusExam.empty,
)
