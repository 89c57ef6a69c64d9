/*
 * Forwards config requests to the shared Retrofit API; any failure propagates to the caller.
 */
package com.x.goorukoreaexercisedemo1.util.inapp_purchase

class InAppPurchaseConfigRepo {
    private val api = RetrofitHelper.api

    suspend fun getConfig(): List<InAppPurchaseConfig> {
        return api.getConfig()
    }
}
