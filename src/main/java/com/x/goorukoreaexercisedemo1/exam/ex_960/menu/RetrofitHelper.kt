/*
 * Builds a single Retrofit client with Gson conversion the first time api is read. The base URL
 * comes from the api.url system property, or a fixed default when that property is unset.
 */
package com.x.goorukoreaexercisedemo1.exam.ex_960.menu

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitHelper {
    internal val url = System.getProperty("api.url") ?: "https://exam-api.example/"

    val api: Ex960MenuAPI by lazy {
        Retrofit.Builder()
            .baseUrl(url)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(Ex960MenuAPI::class.java)
    }
}
