/*
 * Holds a titled option's display state: whether it is active and whether visible.
 */
package com.x.goorukoreaexercisedemo1.exam.ex_960_listen.test

data class Radio(
    var title: String = "",
    var active: Boolean = false,
    var visible: Boolean = false
)
