/*
 * Holds one exam menu entry decoded by Gson; the view model sets isFree after loading.
 */
package com.x.goorukoreaexercisedemo1.exam.ex_real.menu

import com.google.gson.annotations.SerializedName

data class ExRealMenu(
    @SerializedName("EXAM_ID") var EXAM_ID: Int = -1,
    @SerializedName("EXAM_NAME") var EXAM_NAME: String = "",
    var isFree:Boolean = false
)
