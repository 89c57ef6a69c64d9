/*
 * Wraps the exam load status, which starts as StatusExam.empty.
 */
package com.x.goorukoreaexercisedemo1.exam.ex_real.test

data class UiState(
    val statusExam: StatusExam = StatusExam.empty,
)
