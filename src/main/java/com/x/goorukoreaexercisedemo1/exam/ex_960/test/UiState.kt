/*
 * Holds screen state whose exam status defaults to StatusExam.empty.
 */
package com.x.goorukoreaexercisedemo1.exam.ex_960.test

data class UiState(
    val statusExam: StatusExam = StatusExam.empty,
)
