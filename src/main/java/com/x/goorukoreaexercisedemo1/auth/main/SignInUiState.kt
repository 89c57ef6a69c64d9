/*
 * The user fields shown by the UI; the defaults, empty strings with isLogin false, mean signed
 * out.
 */
package com.x.goorukoreaexercisedemo1.auth.main

data class SignInUiState(
    var uid: String = "",
    var email: String = "",
    var name: String = "",
    var token: String = "",
    var photoUrl: String = "",
    var isLogin: Boolean = false,
)
