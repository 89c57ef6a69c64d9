/*
 * Holds one menu set parsed from the API's JSON; isFree is not filled from the response but set
 * afterwards by the view model.
 */
package com.x.goorukoreaexercisedemo1.exam.ex_960_listen.menu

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
    var isFree: Boolean = false
)
