/*
 * Load states for the short-question list; success carries the questions and defaults to an empty
 * list.
 */
package com.x.goorukoreaexercisedemo1.service_skill.ques_short

sealed interface StatusServiceSkillQuesShort {
    object loading: StatusServiceSkillQuesShort
    data class success(val list: List<ServiceSkillQuesShort> = listOf()): StatusServiceSkillQuesShort
    object empty: StatusServiceSkillQuesShort
    object error: StatusServiceSkillQuesShort
}
