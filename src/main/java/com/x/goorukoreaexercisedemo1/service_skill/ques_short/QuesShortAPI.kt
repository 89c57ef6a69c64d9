/*
 * Declares suspending GET calls, resolved against the Retrofit base URL, that return parsed short
 * questions and answers.
 */
package com.x.goorukoreaexercisedemo1.service_skill.ques_short

import retrofit2.http.GET

interface QuesShortAPI {
    @GET("quesshort")
    suspend fun getQuesShortList(): List<ServiceSkillQuesShort>

    @GET("ansshort")
    suspend fun getAnsShortList(): List<ServiceSkillAnsShort>
}
