/*
 * Holds one announcement decoded by Gson, with each SerializedName naming its JSON key. Since
 * every field has a default, a missing key leaves -1 or an empty string.
 */
package com.x.goorukoreaexercisedemo1.announce

import com.google.gson.annotations.SerializedName

data class Announce(
    @SerializedName("id")
    val id: Int = -1,

    @SerializedName("title")
    val title: String = "",

    @SerializedName("description")
    val description: String = "",

    @SerializedName("img")
    val img: String = "",

    @SerializedName("action_txt")
    val action_txt: String = "",

    @SerializedName("link")
    val link: String = "",

    @SerializedName("country")
    val country: String = "",
)
