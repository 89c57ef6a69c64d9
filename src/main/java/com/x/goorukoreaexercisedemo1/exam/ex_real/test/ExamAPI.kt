/*
 * Retrofit endpoint: a GET on the root path with exam_id, decoded into a list of Exam.
 */
package com.x.goorukoreaexercisedemo1.exam.ex_real.test

import retrofit2.http.GET
import retrofit2.http.Query

interface ExamAPI {

    @GET("/")
    suspend fun getExam(
        @Query("exam_id") examId:Int
    ):List<Exam>
}
