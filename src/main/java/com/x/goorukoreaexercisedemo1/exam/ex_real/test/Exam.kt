/*
 * One exam question as returned by ExamAPI and decoded by Gson through the SerializedName keys; it
 * carries the question texts, image, sound and video fields, four choice strings, and the answer
 * as a string.
 */
package com.x.goorukoreaexercisedemo1.exam.ex_real.test

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor that Gson can use; a
 * key absent from the JSON then leaves -1 for the ids or an empty string.
 */
data class Exam(
    @SerializedName("EXAM_ID")
    var EXAM_ID:Int = -1,

    @SerializedName("QUES_ID")
    var QUES_ID:Int = -1,

    @SerializedName("QUES_NUM")
    var QUES_NUM:String = "",

    @SerializedName("VDO")
    var VDO:String = "",

    @SerializedName("EXAM_NAME")
    var EXAM_NAME:String = "",

    @SerializedName("TYPE_ID")
    var TYPE_ID:Int = -1,

    @SerializedName("QUES_MAIN")
    var QUES_MAIN:String = "",

    @SerializedName("QUES_SUB")
    var QUES_SUB:String = "",

    @SerializedName("QUES_STORY")
    var QUES_STORY:String = "",

    @SerializedName("QUES_IMG")
    var QUES_IMG:String = "",

    @SerializedName("QUES_SOUND")
    var QUES_SOUND:String = "",

    @SerializedName("QUES_MAIN_STORY")
    var QUES_MAIN_STORY:String = "",

    @SerializedName("CHOICE_1")
    var CHOICE_1:String = "",

    @SerializedName("CHOICE_2")
    var CHOICE_2:String = "",

    @SerializedName("CHOICE_3")
    var CHOICE_3:String = "",

    @SerializedName("CHOICE_4")
    var CHOICE_4:String = "",

    @SerializedName("ANSWER")
    var ANSWER:String = ""
)
