/*
 * Each call creates a new premium flag state starting at false.
 */
package com.x.goorukoreaexercisedemo1.app

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal val newPremiumState: () -> MutableState<Boolean> = { mutableStateOf(false) }
