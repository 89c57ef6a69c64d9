/*
 * Builds one shared Retrofit client for SkillCommandAPI on first use, with Gson conversion, taking
 * the base URL from the api.url system property when set.
 */
package com.x.goorukoreaexercisedemo1.service_skill.cmd

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitHelper {

    private val url = System.getProperty("api.url") ?: "https://service.example/"

    val api: SkillCommandAPI by lazy {
        Retrofit.Builder()
            .baseUrl(url)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(SkillCommandAPI::class.java)
    }
}
