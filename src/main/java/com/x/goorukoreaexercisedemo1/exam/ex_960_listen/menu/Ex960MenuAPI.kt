/*
 * Declares the single GET call whose JSON array becomes Ex960Menu objects.
 */
package com.x.goorukoreaexercisedemo1.exam.ex_960_listen.menu

import retrofit2.http.GET

interface Ex960MenuAPI {
    @GET("test960_2")
    suspend fun getMenuList(): List<Ex960Menu>
}
