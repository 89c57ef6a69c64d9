/*
 * Gson wrapper for the single lastupdate string the rank service returns.
 */
package com.x.goorukoreaexercisedemo1.game.vocabulary.quiz_rank.viewmodel

import com.google.gson.annotations.SerializedName

data class LastUpdate (
    @SerializedName("lastupdate")
    var lastupdate: String = ""
    )
