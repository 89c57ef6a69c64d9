/*
 * Fetches introduce items by passing straight through to RetrofitHelper.api, with no mapping.
 */
package com.x.goorukoreaexercisedemo1.service_skill.introduce

class IntroduceRepo {
    private val api = RetrofitHelper.api
    suspend fun getIntroduceList() : List<Introduce>{
        return api.getIntroduceList()
    }
}
