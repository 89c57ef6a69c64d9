/*
 * Gson model for one live leaderboard row.
 */
package com.x.goorukoreaexercisedemo1.game.vocabulary.quiz_rank.viewmodel

import com.google.gson.annotations.SerializedName

data class Leaderboard(
    var rank_no: String = "",
    @SerializedName("uid")
    var uid: String = "",
    @SerializedName("total")
    var total: String = "",
    @SerializedName("img_url")
    var img_url: String = "",
    @SerializedName("display_name")
    var display_name: String = "",
    @SerializedName("active")
    var active: Boolean = false,
)
