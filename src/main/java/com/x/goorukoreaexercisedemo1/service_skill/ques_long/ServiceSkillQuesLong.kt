/*
 * Gson fills each long question from the JSON keys named in SerializedName: Korean and Thai
 * question and answer texts, their sound fields, and vdo.
 */
package com.x.goorukoreaexercisedemo1.service_skill.ques_long

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so missing keys leave id at -1 and strings empty, and no, having
 * no annotation, maps by its own name.
 */
data class ServiceSkillQuesLong(
    var no:Int=0,
    @SerializedName("id")
    var id:Int=-1,
    @SerializedName("ques_kr")
    var ques_kr:String="",
    @SerializedName("ques_th")
    var ques_th:String="",
    @SerializedName("ques_sound")
    var ques_sound:String="",
    @SerializedName("answer_kr")
    var answer_kr:String="",
    @SerializedName("answer_th")
    var answer_th:String="",
    @SerializedName("answer_sound")
    var answer_sound:String="",
    @SerializedName("vdo")
    var vdo:String="",
)
