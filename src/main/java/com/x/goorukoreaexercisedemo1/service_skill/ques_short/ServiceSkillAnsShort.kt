/*
 * Holds one short answer as Gson parses it from JSON, using the key named in each SerializedName.
 */
package com.x.goorukoreaexercisedemo1.service_skill.ques_short

import com.google.gson.annotations.SerializedName

/**
 * Every property has a default, so a no-argument constructor exists, and a key missing from JSON
 * leaves -1 or an empty string.
 */
data class ServiceSkillAnsShort(
    @SerializedName("id")
    var id: Int = -1,
    @SerializedName("answer_kr")
    var answer_kr: String = "",
    @SerializedName("answer_th")
    var answer_th: String = "",
    @SerializedName("answer_sound")
    var answer_sound: String = "",
    @SerializedName("quse_id")
    var quse_id: Int = -1,
    @SerializedName("ans_id")
    var ans_id: Int = -1
)
