/*
 * Forwards the menu request to the shared Retrofit API, and any exception reaches the caller.
 */
package com.x.goorukoreaexercisedemo1.exam.ex_real.menu

class ExRealMenuRepo {
    private val api = RetrofitHelper.api

    suspend fun getMenuList():List<ExRealMenu>{
        val list = api.getMenuList()
        return list
    }
}
