/*
 * Wraps the radio panel state, which starts as empty rather than loading.
 */
package com.x.goorukoreaexercisedemo1.exam.ex_960.test

data class UiStateRadio(
    val statusRadioPanelView : StatusRadioPanelView = StatusRadioPanelView.empty
)
