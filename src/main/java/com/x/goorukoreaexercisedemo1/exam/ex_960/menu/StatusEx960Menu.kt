/*
 * Defines the four states a menu request can be in; only success carries data, and its list
 * defaults to empty.
 */
package com.x.goorukoreaexercisedemo1.exam.ex_960.menu

sealed interface StatusEx960Menu {
    object loading : StatusEx960Menu
    object error : StatusEx960Menu
    data class success(val list: List<Ex960Menu> =  emptyList()) : StatusEx960Menu
    object empty : StatusEx960Menu
}
