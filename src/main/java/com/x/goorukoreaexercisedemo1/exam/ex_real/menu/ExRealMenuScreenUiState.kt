/*
 * Wraps the menu load status, and a new state starts as empty.
 */
package com.x.goorukoreaexercisedemo1.exam.ex_real.menu

data class ExRealMenuScreenUiState(
    val statusExRealMenu: StatusExRealMenu = StatusExRealMenu.empty
){

}
