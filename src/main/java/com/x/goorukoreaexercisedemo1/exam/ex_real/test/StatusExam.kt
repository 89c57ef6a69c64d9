/*
 * Models an exam load as loading, empty, error, or success carrying a list of Exam.
 */
package com.x.goorukoreaexercisedemo1.exam.ex_real.test

sealed interface StatusExam {
    data class success(
        val list: List<Exam> = emptyList()
    ): StatusExam
    object loading : StatusExam
    object empty : StatusExam
    object error : StatusExam
}
