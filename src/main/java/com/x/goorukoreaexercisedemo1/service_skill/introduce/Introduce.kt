package com.x.goorukoreaexercisedemo1.service_skill.introduce

import com.google.gson.annotations.SerializedName

// service skill intro item fetched from the "introduce" endpoint
data class Introduce(
    @SerializedName("id") var id: Int = -1,
    @SerializedName("intro_kr") var intro_kr: String = "", // intro text in kr
    @SerializedName("intro_th") var intro_th: String = "", // intro text in thai
    @SerializedName("reading") var reading: String = "",
    @SerializedName("vdo") var vdo: String = "",
)
