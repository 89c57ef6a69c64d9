/*
 * Lazily builds one Gson-backed Retrofit client on first access and shares it.
 */
package com.x.goorukoreaexercisedemo1.exam.ex_960_listen.menu

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitHelper {
    /**
     * The base URL comes from the api.url system property, or else from a built-in default.
     */
    internal val url = System.getProperty("api.url") ?: "https://menu-api.example/"

    val api: Ex960MenuAPI by lazy {
        Retrofit.Builder()
            .baseUrl(url)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(Ex960MenuAPI::class.java)
    }
}
