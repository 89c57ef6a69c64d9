/*
 * Retrofit service interface whose suspend calls decode a JSON array into Exam960 lists.
 */
package com.x.goorukoreaexercisedemo1.exam.ex_960.test

import retrofit2.http.GET
import retrofit2.http.Query

interface Exam960API {

    /**
     * Both endpoints send fr and se as query parameters, for example "test960?fr=1&se=2".
     */
    @GET("test960")
    suspend fun getExam(@Query("fr") fr: Int, @Query("se") se: Int): List<Exam960>

    @GET("test960_2")
    suspend fun getListenExam(@Query("fr") fr: Int, @Query("se") se: Int): List<Exam960>

}
