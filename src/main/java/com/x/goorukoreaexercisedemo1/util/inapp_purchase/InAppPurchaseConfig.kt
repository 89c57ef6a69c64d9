/*
 * Holds one config entry parsed by Gson; each JSON key maps to a field with a default.
 */
package com.x.goorukoreaexercisedemo1.util.inapp_purchase

import com.google.gson.annotations.SerializedName

data class InAppPurchaseConfig(
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("item_id")
    var item_id: String = "",
    @SerializedName("enable")
    var enable: Boolean = false
)
