/*
 * Holds the introduce screen's load status, which starts as empty.
 */
package com.x.goorukoreaexercisedemo1.service_skill.introduce

data class ServiceSkillIntroduceUiState(
    val statusServiceSkillIntroduce: StatusServiceSkillIntroduce = StatusServiceSkillIntroduce.empty,
)
