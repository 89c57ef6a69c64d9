/*
 * Declares the single GET request that returns the exam menu list as JSON.
 */
package com.x.goorukoreaexercisedemo1.exam.ex_real.menu

import retrofit2.http.GET

interface ExRealMenuAPI {
    @GET("check_c")
    suspend fun getMenuList():List<ExRealMenu>
}
