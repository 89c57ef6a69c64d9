/*
 * Passes fr and se straight through to the shared Retrofit API.
 */
package com.x.goorukoreaexercisedemo1.exam.ex_960_listen.test

class Exam960Repo() {
    private val api = RetrofitHelper.api

    suspend fun getExam(fr: Int, se: Int): List<Exam960> {
        return api.getExam(fr, se)
    }
}
