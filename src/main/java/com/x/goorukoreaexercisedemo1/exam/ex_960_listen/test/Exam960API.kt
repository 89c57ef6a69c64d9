/*
 * Declares the Retrofit call that fetches exam questions, sending fr and se as query parameters.
 */
package com.x.goorukoreaexercisedemo1.exam.ex_960_listen.test

import retrofit2.http.GET
import retrofit2.http.Query

interface Exam960API {
    @GET("test960_2")
    suspend fun getExam(
        @Query("fr") fr: Int,
        @Query("se") se: Int
    ): List<Exam960>
}
