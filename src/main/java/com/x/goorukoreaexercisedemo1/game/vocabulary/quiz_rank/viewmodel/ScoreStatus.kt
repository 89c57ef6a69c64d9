/*
 * Response body for a score post, read by Gson from the JSON keys status and msg.
 */
package com.x.goorukoreaexercisedemo1.game.vocabulary.quiz_rank.viewmodel

import com.google.gson.annotations.SerializedName

data class ScoreStatus (
    @SerializedName(value = "status")
    var status:Boolean = false,
    @SerializedName(value = "msg")
    var msg:String = "",
)
