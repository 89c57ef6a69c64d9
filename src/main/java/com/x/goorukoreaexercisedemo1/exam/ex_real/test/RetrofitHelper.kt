/*
 * Holds one lazily created ExamAPI client that maps JSON bodies with Gson.
 */
package com.x.goorukoreaexercisedemo1.exam.ex_real.test

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitHelper {
    /**
     * The api.url system property, read once, overrides the default base URL.
     */
    private val url = System.getProperty("api.url") ?: "https://quizserver.example/"

    val api: ExamAPI by lazy {
        Retrofit.Builder()
            .baseUrl(url)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(ExamAPI::class.java)
    }
}
