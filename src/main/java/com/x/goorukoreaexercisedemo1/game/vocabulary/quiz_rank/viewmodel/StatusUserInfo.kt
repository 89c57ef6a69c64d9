/*
 * User-info load states: three singletons with no data, and a success state wrapping the parsed
 * UserInfoStatus.
 */
package com.x.goorukoreaexercisedemo1.game.vocabulary.quiz_rank.viewmodel

sealed interface StatusUserInfo {
    object loading : StatusUserInfo
    object empty : StatusUserInfo
    object error : StatusUserInfo

    data class success(val userInfoStatus: UserInfoStatus) : StatusUserInfo
}
