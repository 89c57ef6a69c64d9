/*
 * Gson model pairing a uid with its rank number, kept as a string.
 */
package com.x.goorukoreaexercisedemo1.game.vocabulary.quiz_rank.viewmodel

import com.google.gson.annotations.SerializedName

data class AllUserRank(
    @SerializedName("uid")
    var uid: String = "",
    @SerializedName("rank_no")
    var rank_no : String = "",

)
