/*
 * Builds one Retrofit client the first time api is read, decoding JSON with Gson. Its base URL is
 * the api.url system property, or the fixed default when that is unset.
 */
package com.x.goorukoreaexercisedemo1.announce

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitHelper {
    private val url = System.getProperty("api.url") ?: "https://service.example/"

    val api: AnnounceAPI by lazy {
        Retrofit.Builder()
            .baseUrl(url)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(AnnounceAPI::class.java)
    }
}
