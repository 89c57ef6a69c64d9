/*
 * Shared log tag string passed to every Log.d call in the sign-in view model.
 */
package com.x.goorukoreaexercisedemo1.auth.main

const val TAG = "kaka"
