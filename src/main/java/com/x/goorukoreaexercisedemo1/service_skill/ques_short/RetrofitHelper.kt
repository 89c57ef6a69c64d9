/*
 * Builds one shared Retrofit client for QuesShortAPI that parses JSON responses with Gson.
 */
package com.x.goorukoreaexercisedemo1.service_skill.ques_short

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitHelper {
    /**
     * The api.url system property overrides the default base URL; Retrofit rejects a base URL that
     * does not end with a slash.
     */
    private val url = System.getProperty("api.url") ?: "https://quiz-api.example/"

    /**
     * Built on first access and then reused by every caller.
     */
    val api: QuesShortAPI by lazy {
        Retrofit.Builder().baseUrl(url).addConverterFactory(GsonConverterFactory.create()).build()
            .create(QuesShortAPI::class.java)
    }
}
