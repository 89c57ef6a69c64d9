/*
 * Pairs a version's display name with its numeric version number as a value.
 */
package com.x.goorukoreaexercisedemo1.util.appversion

data class AppVersion(
    val versionName: String,
    val versionNumber: Long
)
