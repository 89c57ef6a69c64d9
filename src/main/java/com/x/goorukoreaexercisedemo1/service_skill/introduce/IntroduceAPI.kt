/*
 * Declares the Retrofit GET call that returns the introduce item list.
 */
package com.x.goorukoreaexercisedemo1.service_skill.introduce

import retrofit2.http.GET

interface IntroduceAPI {
    @GET("introduce") suspend fun getIntroduceList() : List<Introduce>
}
