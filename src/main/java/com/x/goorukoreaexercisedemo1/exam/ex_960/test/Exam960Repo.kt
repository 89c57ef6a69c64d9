/*
 * Thin repository that forwards calls unchanged to the shared Retrofit service.
 */
package com.x.goorukoreaexercisedemo1.exam.ex_960.test

class Exam960Repo {
    /**
     * Reading RetrofitHelper.api here builds the Retrofit client on first use.
     */
    private val api: Exam960API = RetrofitHelper.api

    suspend fun getExam(fr: Int, se: Int): List<Exam960> {
        return api.getExam(fr, se)
    }

    suspend fun getListenExam(fr: Int, se: Int): List<Exam960> =
        api.getListenExam(fr, se)
}
