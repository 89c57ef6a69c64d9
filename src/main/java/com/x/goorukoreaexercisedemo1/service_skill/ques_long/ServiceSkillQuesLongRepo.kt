/*
 * Repository that passes the long-question request straight to the shared Retrofit API.
 */
package com.x.goorukoreaexercisedemo1.service_skill.ques_long

class ServiceSkillQuesLongRepo {
    private val api = RetrofitHelper.api

    suspend fun getQuesLongList(): List<ServiceSkillQuesLong> {
        return api.getQuesLongList()
    }
}
