/*
 * Wraps the menu load status published by Ex960MenuViewModel's state flow.
 */
package com.x.goorukoreaexercisedemo1.exam.ex_960_listen.menu

data class Ex960MenuScreenUiState(
    val statusEx960Menu: StatusEx960Menu = StatusEx960Menu.empty,
)
