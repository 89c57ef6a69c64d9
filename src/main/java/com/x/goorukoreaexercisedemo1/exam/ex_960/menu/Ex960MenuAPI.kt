/*
 * Declares two suspending Retrofit GET requests, each returning a list of menu sets.
 */
package com.x.goorukoreaexercisedemo1.exam.ex_960.menu

import retrofit2.http.GET

interface Ex960MenuAPI {
    @GET("test960")
    suspend fun getMenuList(): List<Ex960Menu>

    @GET("test960_2")
    suspend fun getListenMenuList(): List<Ex960Menu>
}
