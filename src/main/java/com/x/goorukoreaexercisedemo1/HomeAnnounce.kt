/*
 * Holds the home-screen announcement; its fields are mutable vars.
 */
package com.x.goorukoreaexercisedemo1

data class HomeAnnounce(
    var title: String = "",
    var desc: String = "",
    var country: String = ""
)
