/*
 * Lazily builds a single Retrofit client with Gson decoding and exposes it as the shared question
 * API.
 */
package com.x.goorukoreaexercisedemo1.service_skill.ques_long

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitHelper {
    /**
     * The api.url system property overrides the fallback base URL, which Retrofit requires to end
     * in a slash.
     */
    private val url = System.getProperty("api.url") ?: "https://quiz-api.example/"

    // Make a single instance
    val api: QuesLongAPI by lazy {
        Retrofit.Builder()
            .baseUrl(url)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(QuesLongAPI::class.java)
    }
}
