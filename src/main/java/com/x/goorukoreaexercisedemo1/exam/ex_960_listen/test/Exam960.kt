/*
 * Holds one exam question as parsed by Gson from the API: ids, type, question text and story, four
 * choices, answer and video.
 */
package com.x.goorukoreaexercisedemo1.exam.ex_960_listen.test

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so the class has a no-argument constructor and fields absent from
 * the JSON keep these values; QUES_SOUND and QUES_IMG lack SerializedName, so Gson matches them by
 * property name.
 */
data class Exam960(
    @SerializedName("TEST_ID")
    var TEST_ID: Int = -1,
    @SerializedName("ID_NUM")
    var ID_NUM: String = "",
    @SerializedName("TYPE_ID")
    var TYPE_ID: Int = -1,
    @SerializedName("QUES")
    var QUES: String = "",
    @SerializedName("QUES_STORY")
    var QUES_STORY: String = "",
    @SerializedName("CHOICE_1")
    var CHOICE_1: String = "",
    @SerializedName("CHOICE_2")
    var CHOICE_2: String = "",
    @SerializedName("CHOICE_3")
    var CHOICE_3: String = "",
    @SerializedName("CHOICE_4")
    var CHOICE_4: String = "",
    @SerializedName("ANSWER")
    var ANSWER: Int = -1,
    @SerializedName("VDO")
    var VDO: String = "",
    var QUES_SOUND: String = "",
    var QUES_IMG: String = ""
)
