/*
 * Passes both list requests straight to the shared Retrofit API, so network and HTTP errors are
 * thrown to the caller.
 */
package com.x.goorukoreaexercisedemo1.service_skill.ques_short

class ServiceSkillQuesShortRepo {
    private val api = RetrofitHelper.api

    suspend fun getQuesShortList(): List<ServiceSkillQuesShort> = api.getQuesShortList()

    suspend fun getAnsShortList(): List<ServiceSkillAnsShort> = api.getAnsShortList()
}
