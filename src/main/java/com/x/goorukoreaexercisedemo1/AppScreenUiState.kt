/*
 * Bundles the language text status and the announcement status into one screen state.
 */
package com.x.goorukoreaexercisedemo1

data class AppScreenUiState(
    val statusLang: StatusLang = StatusLang.empty,
    val statusAnnounce: StatusAnnounce = StatusAnnounce.empty
)
