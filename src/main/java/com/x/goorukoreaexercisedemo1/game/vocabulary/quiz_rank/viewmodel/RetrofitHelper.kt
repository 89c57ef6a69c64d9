/*
 * Builds one Gson-backed Retrofit client for QuizRankAPI, created on first access and shared
 * afterwards.
 */
package com.x.goorukoreaexercisedemo1.game.vocabulary.quiz_rank.viewmodel

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitHelper {
    /**
     * The api.url system property overrides the default, and Retrofit requires the base URL's path
     * to end with a slash.
     */
    internal val url = System.getProperty("api.url") ?: "https://rank-service.example/"

    val api by lazy {
        Retrofit.Builder()
            .baseUrl(url)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(QuizRankAPI::class.java)
    }
}
