/*
 * Wraps the radio panel load status, which starts as StatusRadioPanelView.empty.
 */
package com.x.goorukoreaexercisedemo1.exam.ex_real.test

data class UiStateRadio(
    val statusRadioPanelView: StatusRadioPanelView = StatusRadioPanelView.empty,
)
