/*
 * User summary parsed by Gson. Every parameter has a default, so Kotlin generates a no-arg
 * constructor, and keys missing from the JSON keep -1 or an empty string.
 */
package com.x.goorukoreaexercisedemo1.game.vocabulary.quiz_rank.viewmodel

import com.google.gson.annotations.SerializedName

data class UserSummary(
    @SerializedName(value = "r")
    var r: String = "",
    @SerializedName(value = "c")
    var c: Int = -1,
    @SerializedName(value = "t")
    var t: Int = -1,
    @SerializedName(value = "w")
    var w: Int = -1,
    @SerializedName(value = "rank_no")
    var rank_no: String = "",
    @SerializedName(value = "last_game")
    var last_game: String = "",
)
