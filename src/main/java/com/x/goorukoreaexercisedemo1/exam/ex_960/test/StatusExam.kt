/*
 * Sealed set of states for an exam load: loading, error, empty or success.
 */
package com.x.goorukoreaexercisedemo1.exam.ex_960.test

sealed interface StatusExam {
    object loading :StatusExam
    object error :StatusExam
    object empty :StatusExam
    /**
     * Carries the fetched questions and defaults to an empty list.
     */
    data class success(
        val list: List<Exam960> = listOf()
    ) : StatusExam
}
