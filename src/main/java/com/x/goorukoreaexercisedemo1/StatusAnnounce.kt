/*
 * Defines the four announcement load states; only success carries data: the fetched list and the
 * chosen home announcement.
 */
package com.x.goorukoreaexercisedemo1

import com.x.goorukoreaexercisedemo1.announce.Announce

sealed interface StatusAnnounce {
    object empty : StatusAnnounce

    object loading : StatusAnnounce

    data class success(
        val list: List<Announce> = listOf(),
        val homeAnnounce: HomeAnnounce = HomeAnnounce(),
    ) : StatusAnnounce

    object error : StatusAnnounce
}
