/*
 * Models the skill command list's load state: loading, success with its items, error, or empty.
 */
package com.x.goorukoreaexercisedemo1.service_skill.cmd

sealed interface StatusServiceSkillCommand {
    data class success(
        val list: List<SkillCommand> = emptyList()
    ) : StatusServiceSkillCommand
    object error : StatusServiceSkillCommand
    object loading : StatusServiceSkillCommand
    object empty : StatusServiceSkillCommand
}
