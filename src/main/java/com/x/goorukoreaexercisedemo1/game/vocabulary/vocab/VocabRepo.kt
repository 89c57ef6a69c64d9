/*
 * Gives callers the vocabulary list through the shared API client; network and parsing errors
 * reach the caller.
 */
package com.x.goorukoreaexercisedemo1.game.vocabulary.vocab

class VocabRepo {
    private val api = RetrofitHelper.api

    suspend fun getVocabList():List<Vocab>{
        return api.getVocabList()
    }
}
