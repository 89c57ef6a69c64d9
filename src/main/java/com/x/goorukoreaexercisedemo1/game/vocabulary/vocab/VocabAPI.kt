/*
 * Declares the suspending GET call that returns the whole vocabulary list.
 */
package com.x.goorukoreaexercisedemo1.game.vocabulary.vocab

import retrofit2.http.GET

interface VocabAPI {
    @GET("vocabulary")
    suspend fun getVocabList():List<Vocab>
}
