/*
 * Models exam loading states; only success carries data, the question list, which defaults to
 * empty.
 */
package com.x.goorukoreaexercisedemo1.exam.ex_960_listen.test

sealed interface StatusExam {
    object empty : StatusExam
    object loading : StatusExam
    data class success(
        val list: List<Exam960> = listOf()
    ) : StatusExam

    object error : StatusExam
}
