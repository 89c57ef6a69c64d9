/*
 * Makes a GET to notification, relative to the base URL, returning Announce items.
 */
package com.x.goorukoreaexercisedemo1.announce

import retrofit2.http.GET

interface AnnounceAPI {
    @GET("notification")
    suspend fun getAnnounceList(): List<Announce>
}
