/*
 * Holds one lazily built Retrofit client that uses Gson for JSON, with its base URL taken from the
 * api.url system property or a fixed fallback.
 */
package com.x.goorukoreaexercisedemo1.game.vocabulary.vocab

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitHelper {

    private val url = System.getProperty("api.url") ?: "https://quizapi.example/"

    /**
     * Built on the first access and then reused; Kotlin's lazy is synchronized by default.
     */
    val api:VocabAPI by lazy {
        Retrofit.Builder().baseUrl(url)
            .addConverterFactory(GsonConverterFactory.create())
            .build().create(VocabAPI::class.java)
    }
}
