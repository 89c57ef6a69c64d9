/*
 * Declares the Retrofit GET call that returns the skill command list.
 */
package com.x.goorukoreaexercisedemo1.service_skill.cmd

import retrofit2.http.GET

interface SkillCommandAPI {
    @GET("skillcommand") suspend fun getCommandList() : List<SkillCommand>
}
