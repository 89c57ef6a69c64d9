/*
 * Holds one vocabulary entry that Gson builds from the API's JSON.
 */
package com.x.goorukoreaexercisedemo1.game.vocabulary.vocab

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-arg constructor and fields missing from the
 * JSON keep these defaults; no has no SerializedName, so Gson matches it by its own name.
 */
data class Vocab(

    var no: Int = 0,

    @SerializedName("id")
    var id: Int = -1,

    @SerializedName("t_name")
    var t_name :String = "",

    @SerializedName("t_status")
    var t_status: Int = -1,

    @SerializedName("type_id")
    var type_id: Int = -1,
    @SerializedName("ko")
    var ko: String = "",
    @SerializedName("th")
    var th: String = "",
    @SerializedName("en")
    var en: String = "",
    @SerializedName("img")
    var img:String = ""
)
