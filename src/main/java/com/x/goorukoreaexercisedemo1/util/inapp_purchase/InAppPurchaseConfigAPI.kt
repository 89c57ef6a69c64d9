/*
 * Declares one Retrofit GET that fetches the config entries relative to the base URL.
 */
package com.x.goorukoreaexercisedemo1.util.inapp_purchase

import retrofit2.http.GET

interface InAppPurchaseConfigAPI {
    @GET("config/epstopikapp_config.json")
    suspend fun getConfig(): List<InAppPurchaseConfig>
}
