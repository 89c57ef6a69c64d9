package com.x.goorukoreaexercisedemo1.language

// 大多是标题说明文字
data class TitleMsg(
    val msg_0_free: String = "",
    val msg_1_free: String = "",
    val msg_1_listen_free: String = "",

    val msg_0: String = "",
    val msg_1: String = "",
    val msg_1_listen: String = "",
    val msg_2: String = "",
    val msg_3: String = "",
    val msg_4: String = "",
    val msg_5: String = "",
    val msg_6: String = "",
    val msg_load: String = "",

    val msg_vocab: String = "",
    val msg_vocab_game: String = ""
)
