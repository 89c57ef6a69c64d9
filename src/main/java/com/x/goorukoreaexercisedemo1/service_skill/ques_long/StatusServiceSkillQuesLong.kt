/*
 * Models the four states a long-question load can be in; only success carries data, and its list
 * defaults to empty.
 */
package com.x.goorukoreaexercisedemo1.service_skill.ques_long

sealed interface StatusServiceSkillQuesLong {
    data class success(val list: List<ServiceSkillQuesLong> = emptyList()) :
        StatusServiceSkillQuesLong

    object error : StatusServiceSkillQuesLong

    object loading : StatusServiceSkillQuesLong

    object empty : StatusServiceSkillQuesLong
}
