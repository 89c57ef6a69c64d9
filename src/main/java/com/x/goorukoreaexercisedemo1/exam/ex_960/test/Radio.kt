/*
 * Mutable data class holding a title plus active and visible flags.
 */
package com.x.goorukoreaexercisedemo1.exam.ex_960.test

data class Radio(
    var title: String = "",
    var active: Boolean = false,
    var visible: Boolean = false
)
