/*
 * Holds one question's fields as strings that default to empty, except typeId, an Int that
 * defaults to -1 instead.
 */
package com.x.goorukoreaexercisedemo1.exam.ex_960_listen.test

data class UiStateExam(
    val quesNum:String="",
    val quesMain:String = "",
    val quesSub:String = "",
    val quesStory:String = "",
    val quesImg:String = "",
    val quesSound:String = "",
    val quesMainStory:String = "",
    val c1:String = "",
    val c2:String = "",
    val c3:String = "",
    val c4:String = "",
    val ans:String = "",
    val typeId:Int = -1,
    val vdo:String = "",
)
