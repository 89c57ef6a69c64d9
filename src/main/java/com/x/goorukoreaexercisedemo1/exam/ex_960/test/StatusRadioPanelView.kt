/*
 * Models the radio panel as exactly one of four states; only success carries data, two Radio lists
 * that both default to empty.
 */
package com.x.goorukoreaexercisedemo1.exam.ex_960.test

import java.util.ArrayList

sealed interface StatusRadioPanelView{
    object loading : StatusRadioPanelView
    object empty : StatusRadioPanelView
    object error : StatusRadioPanelView
    data class success(
        val radioReads : ArrayList<Radio> = ArrayList(),
        val radioListens : ArrayList<Radio> = ArrayList()
    ) : StatusRadioPanelView
}
