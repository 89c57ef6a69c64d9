/*
 * Holds the short-question load status for the UI, starting as empty.
 */
package com.x.goorukoreaexercisedemo1.service_skill.ques_short

data class ServiceSkillQuesShortUiState(
    val statusServiceSkillQuesShort: StatusServiceSkillQuesShort = StatusServiceSkillQuesShort.empty
)
