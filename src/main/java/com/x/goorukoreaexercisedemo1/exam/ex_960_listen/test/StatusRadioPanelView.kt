/*
 * Models a radio panel's state as a closed set of cases: three stateless objects, or success,
 * which carries two lists of Radio items.
 */
package com.x.goorukoreaexercisedemo1.exam.ex_960_listen.test

sealed interface StatusRadioPanelView{
    object empty : StatusRadioPanelView
    object loading : StatusRadioPanelView
    object error : StatusRadioPanelView
    data class success(
        val radioReads: ArrayList<Radio> = arrayListOf(),
        val radioListens: ArrayList<Radio> = arrayListOf(),
    ):StatusRadioPanelView
}
