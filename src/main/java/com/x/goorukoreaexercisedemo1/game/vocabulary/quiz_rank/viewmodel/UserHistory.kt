/*
 * Holds one history entry parsed by Gson, with c, d, t and w bound to single-letter JSON keys;
 * txt_t and color_t have no annotation and default to an empty string and opaque white.
 */
package com.x.goorukoreaexercisedemo1.game.vocabulary.quiz_rank.viewmodel

import androidx.compose.ui.graphics.Color
import com.google.gson.annotations.SerializedName

data class UserHistory(
    @SerializedName(value = "c")
    var c: Int = -1,
    @SerializedName(value = "d")
    var d: String = "",
    @SerializedName(value = "t")
    var t: Int = -1,
    @SerializedName(value = "w")
    var w: Int = -1,
    var txt_t: String = "",
    var color_t: Color = Color(0xFFFFFFFF),
)
