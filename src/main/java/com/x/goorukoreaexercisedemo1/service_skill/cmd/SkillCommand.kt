package com.x.goorukoreaexercisedemo1.service_skill.cmd

import com.google.gson.annotations.SerializedName

// service skill command item fetched from the "skillcommand" endpoint
data class SkillCommand(
    var no: Int = 0,
    @SerializedName("id") var id: Int = -1,
    @SerializedName("sound") var sound: String = "",
    @SerializedName("kr") var kr: String = "",
    @SerializedName("th") var th: String = "",
    @SerializedName("en") var en: String = "",
    @SerializedName("vdo") var vdo: String = "",
)
