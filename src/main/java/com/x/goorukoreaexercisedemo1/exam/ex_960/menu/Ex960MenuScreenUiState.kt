/*
 * Wraps the menu request status, which is empty until a request starts.
 */
package com.x.goorukoreaexercisedemo1.exam.ex_960.menu

data class Ex960MenuScreenUiState(
    val statusEx960Menu: StatusEx960Menu =  StatusEx960Menu.empty
)
