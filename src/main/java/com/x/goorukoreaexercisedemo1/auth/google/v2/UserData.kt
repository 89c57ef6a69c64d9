/*
 * Holds a user's id plus an optional display name and profile picture URL.
 */
package com.x.goorukoreaexercisedemo1.auth.google.v2

data class UserData(
    val userId: String,
    val username: String?,
    val profilePictureUrl: String?
)
