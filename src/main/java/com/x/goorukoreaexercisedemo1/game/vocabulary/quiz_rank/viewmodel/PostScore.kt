/*
 * Request body for postScore, serialized to JSON under these property names.
 */
package com.x.goorukoreaexercisedemo1.game.vocabulary.quiz_rank.viewmodel

data class PostScore(
    val uid: String,
    val correct_score: Int,
    val wrong_score: Int,
    val total_score: Int,
)
