/*
 * Mutable option state: a title plus active and visible flags, both false by default.
 */
package com.x.goorukoreaexercisedemo1.exam.ex_real.test

data class Radio(
    var title:String = "",
    var active:Boolean = false,
    var visible:Boolean = false
)
