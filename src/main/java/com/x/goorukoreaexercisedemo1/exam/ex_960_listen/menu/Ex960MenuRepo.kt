/*
 * Passes menu requests straight to the shared API from RetrofitHelper.
 */
package com.x.goorukoreaexercisedemo1.exam.ex_960_listen.menu

class Ex960MenuRepo {
    private val api = RetrofitHelper.api

    suspend fun getMenuList(): List<Ex960Menu>{
        return api.getMenuList()
    }
}
