/*
 * Request body for postUserInfo, sent as uid, display_name and img_url.
 */
package com.x.goorukoreaexercisedemo1.game.vocabulary.quiz_rank.viewmodel

data class PostUserInfo(
    val uid : String,
    val display_name : String,
    val img_url : String
)
