/*
 * Retrofit endpoint that suspends while fetching the long-question list from the queslong path.
 */
package com.x.goorukoreaexercisedemo1.service_skill.ques_long

import retrofit2.http.GET

interface QuesLongAPI {
    @GET("queslong")
    suspend fun getQuesLongList():List<ServiceSkillQuesLong>
}
