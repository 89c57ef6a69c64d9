/*
 * Builds one Gson-backed Retrofit client for IntroduceAPI, created lazily the first time api is
 * read.
 */
package com.x.goorukoreaexercisedemo1.service_skill.introduce

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitHelper {
    /**
     * The "api.url" system property, when set, overrides the built-in default base URL.
     */
    private val url = System.getProperty("api.url") ?: "https://skill-api.example/"
    val api: IntroduceAPI by lazy {
        Retrofit
            .Builder()
            .baseUrl(url)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(IntroduceAPI::class.java)
    }
}
