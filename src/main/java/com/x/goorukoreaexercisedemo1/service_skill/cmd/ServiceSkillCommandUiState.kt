/*
 * Holds the command-list request status for the UI, starting as empty.
 */
package com.x.goorukoreaexercisedemo1.service_skill.cmd

data class ServiceSkillCommandUiState(
    val statusServiceSkillCommand: StatusServiceSkillCommand = StatusServiceSkillCommand.empty,
)
