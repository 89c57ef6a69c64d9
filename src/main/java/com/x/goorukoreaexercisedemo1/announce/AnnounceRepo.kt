/*
 * Passes fetches to the shared Retrofit client, so call it from a coroutine.
 */
package com.x.goorukoreaexercisedemo1.announce

class AnnounceRepo {

    private val api = RetrofitHelper.api
    suspend fun getAnnounceList() = api.getAnnounceList()
}
