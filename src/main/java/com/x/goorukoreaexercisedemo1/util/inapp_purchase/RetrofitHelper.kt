/*
 * Builds one shared Retrofit client for the config API, using Gson to parse responses.
 */
package com.x.goorukoreaexercisedemo1.util.inapp_purchase

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitHelper {
    /**
     * A JVM system property overrides the base URL; without it the fixed default is used.
     */
    private val url = System.getProperty("api.url") ?: "https://config-api.example/"

    /**
     * Built on first access, then reused.
     */
    val api: InAppPurchaseConfigAPI by lazy {
        Retrofit.Builder()
            .baseUrl(url)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(InAppPurchaseConfigAPI::class.java)
    }
}
