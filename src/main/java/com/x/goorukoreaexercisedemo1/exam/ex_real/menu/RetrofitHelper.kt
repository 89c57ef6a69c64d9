/*
 * Builds one Retrofit client for the menu API on first access and decodes JSON with Gson.
 */
package com.x.goorukoreaexercisedemo1.exam.ex_real.menu

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitHelper {

    /**
     * The api.url system property overrides the built-in base URL, and Retrofit rejects a base URL
     * that does not end in a slash.
     */
    private val url = System.getProperty("api.url") ?: "https://exam-api.example/"
    val api by lazy {
        Retrofit.Builder()
            .baseUrl(url)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(ExRealMenuAPI::class.java)
    }
}
