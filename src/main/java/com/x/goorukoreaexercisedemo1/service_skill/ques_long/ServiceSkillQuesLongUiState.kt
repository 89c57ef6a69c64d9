/*
 * Screen state holding only the load status, which starts as empty.
 */
package com.x.goorukoreaexercisedemo1.service_skill.ques_long

data class ServiceSkillQuesLongUiState(
    val statusServiceSkillQuesLong: StatusServiceSkillQuesLong = StatusServiceSkillQuesLong.empty
)
