/*
 * Holds one short question as Gson parses it, plus a mutable ans_list that starts empty so answers
 * can be attached afterwards.
 */
package com.x.goorukoreaexercisedemo1.service_skill.ques_short

import com.google.gson.annotations.SerializedName

/**
 * Every property has a default, so a key missing from JSON leaves -1 or an empty string.
 */
data class ServiceSkillQuesShort(
    @SerializedName("id")
    var id: Int = -1,
    @SerializedName("ques_kr")
    var ques_kr: String = "",
    @SerializedName("ques_th")
    var ques_th: String = "",
    @SerializedName("ques_sound")
    var ques_sound: String = "",

    // 自制封装数据
    var ans_list: List<ServiceSkillAnsShort> = emptyList()
)
