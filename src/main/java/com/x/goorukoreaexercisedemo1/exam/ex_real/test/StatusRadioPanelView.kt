/*
 * Models the radio panel's load state; success carries separate radioReads and radioListens lists
 * of Radio, each empty by default.
 */
package com.x.goorukoreaexercisedemo1.exam.ex_real.test

sealed interface StatusRadioPanelView {
    data class success(
        val radioReads: ArrayList<Radio> = arrayListOf(),
        val radioListens: ArrayList<Radio> = arrayListOf(),
    ): StatusRadioPanelView
    object loading : StatusRadioPanelView
    object empty : StatusRadioPanelView
    object error : StatusRadioPanelView
}
