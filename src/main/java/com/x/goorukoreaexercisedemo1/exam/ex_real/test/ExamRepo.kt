/*
 * Suspending wrapper that forwards exam requests to the shared RetrofitHelper API.
 */
package com.x.goorukoreaexercisedemo1.exam.ex_real.test

class ExamRepo {
    private val api = RetrofitHelper.api

    suspend fun getExam(examId:Int):List<Exam>{
        return api.getExam(examId)
    }
}
