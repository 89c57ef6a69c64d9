/*
 * Fetches skill commands by passing straight through to the shared Retrofit api.
 */
package com.x.goorukoreaexercisedemo1.service_skill.cmd

class SkillCommandRepo {
    private val api = RetrofitHelper.api
    suspend fun getCommandList() : List<SkillCommand>{
        return api.getCommandList()
    }
}
