/*
 * Holds one StatusRadioPanelView, which defaults to its empty case, so UiStateRadio() needs no
 * arguments.
 */
package com.x.goorukoreaexercisedemo1.exam.ex_960_listen.test

data class UiStateRadio(
    val statusRadioPanelView: StatusRadioPanelView = StatusRadioPanelView.empty,
)
