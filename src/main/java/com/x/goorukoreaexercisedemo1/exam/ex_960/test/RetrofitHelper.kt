/*
 * Holds one lazily created Retrofit client for Exam960API.
 */
package com.x.goorukoreaexercisedemo1.exam.ex_960.test

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitHelper {
    /**
     * The api.url system property, when set, overrides the default; Retrofit requires the base URL
     * to end in "/".
     */
    internal val url = System.getProperty("api.url") ?: "https://quizapi.example/"
    /**
     * lazy creates the client once on first access, synchronized by default.
     */
    val api: Exam960API by lazy {
        Retrofit
            .Builder()
            .baseUrl(url)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(Exam960API::class.java)
    }
}
