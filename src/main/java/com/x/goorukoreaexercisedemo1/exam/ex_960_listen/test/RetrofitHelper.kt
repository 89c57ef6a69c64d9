/*
 * Builds one shared Retrofit client for the exam API, parsing responses with Gson.
 */
package com.x.goorukoreaexercisedemo1.exam.ex_960_listen.test

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitHelper {
    /**
     * The api.url system property, when set, replaces the default base URL.
     */
    private val url = System.getProperty("api.url") ?: "https://exam-api.example/"

    /**
     * Built on first access only; every later use gets the same instance.
     */
    val api by lazy {
        Retrofit.Builder().baseUrl(url).addConverterFactory(GsonConverterFactory.create())
            .build().create(Exam960API::class.java)
    }
}
