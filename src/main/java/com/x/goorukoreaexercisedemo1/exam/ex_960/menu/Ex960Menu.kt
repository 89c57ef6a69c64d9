/*
 * Holds one menu set parsed from JSON by Gson; isFree is set by the view model, and other fields
 * default to -1 or empty.
 */
package com.x.goorukoreaexercisedemo1.exam.ex_960.menu

import com.google.gson.annotations.SerializedName

data class Ex960Menu(
    @SerializedName("set_id")
    var set_id: Int = -1,
    @SerializedName("set_type")
    var set_type: Int = -1,
    @SerializedName("first")
    var first: Int = -1,
    @SerializedName("second")
    var second: Int = -1,
    @SerializedName("vdo")
    var vdo: String = "",
    var isFree: Boolean = false,
)
