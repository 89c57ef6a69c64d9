/*
 * Forwards both menu requests straight to the shared Retrofit API from RetrofitHelper, with no
 * caching or mapping.
 */
package com.x.goorukoreaexercisedemo1.exam.ex_960.menu

class Ex960MenuRepo {

    private val api = RetrofitHelper.api

    suspend fun getMenuList(): List<Ex960Menu> {
        return api.getMenuList()
    }

    suspend fun getListenMenuList(): List<Ex960Menu> {
        return api.getListenMenuList()
    }
}
