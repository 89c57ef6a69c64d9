/*
 * One language entry: a stored code, a display label and a TitleMsg.
 */
package com.x.goorukoreaexercisedemo1.language

data class Lang(
    val code: String = "",
    val lang: String = "",
    val title: TitleMsg
)
