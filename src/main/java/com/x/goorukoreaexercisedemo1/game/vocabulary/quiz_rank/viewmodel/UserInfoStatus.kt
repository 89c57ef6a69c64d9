/*
 * Status flag and message parsed by Gson, which default to false and an empty string.
 */
package com.x.goorukoreaexercisedemo1.game.vocabulary.quiz_rank.viewmodel

import com.google.gson.annotations.SerializedName

data class UserInfoStatus(
    @SerializedName(value = "status")
    var status: Boolean = false,
    @SerializedName(value = "msg")
    var msg: String = "",
)
