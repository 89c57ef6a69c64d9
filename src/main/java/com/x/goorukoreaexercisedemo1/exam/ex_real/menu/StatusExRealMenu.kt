/*
 * Lists the menu load states; only success carries data, and its list defaults to empty.
 */
package com.x.goorukoreaexercisedemo1.exam.ex_real.menu

sealed interface StatusExRealMenu{
    object empty: StatusExRealMenu
    object loading: StatusExRealMenu
    data class success(val list: List<ExRealMenu> = listOf()): StatusExRealMenu
    object error: StatusExRealMenu
}
