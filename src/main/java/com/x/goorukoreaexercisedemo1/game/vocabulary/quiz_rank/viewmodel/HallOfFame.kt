/*
 * Gson model for one hall-of-fame row, holding profile fields, a season and numeric score fields.
 */
package com.x.goorukoreaexercisedemo1.game.vocabulary.quiz_rank.viewmodel

import com.google.gson.annotations.SerializedName

data class HallOfFame(
    @SerializedName("id")
    var id : Int = -1,
    @SerializedName("uid")
    var uid: String = "",
    @SerializedName("display_name")
    var display_name : String = "",
    @SerializedName("img_url")
    var img_url : String ="",
    @SerializedName("rank")
    var rank : Int = -1,
    @SerializedName("season")
    var season : String = "",
    @SerializedName("c")
    var c : Int = 0,
    @SerializedName("w")
    var w : Int = 0,
    @SerializedName("t")
    var t : Int = 0,
    @SerializedName("rate")
    var rate : Double = 0.00


)
