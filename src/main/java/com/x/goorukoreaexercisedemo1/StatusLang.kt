/*
 * Models the states of loading the app's UI text: three singleton states carry no data, while
 * success holds every label string. Its defaults are English, so success() built without arguments
 * can still be shown.
 */
package com.x.goorukoreaexercisedemo1

sealed interface StatusLang {
    object loading : StatusLang
    object error : StatusLang
    object empty : StatusLang
    /**
     * Being a data class, two success values with the same strings are equal.
     */
    data class success(
        val lang_code: String = "EN",
        val m0: String = "Real Test",
        val m1: String = "Exercise 960",
        val m1_listen: String = "Exercise 960 Listen",
        val m0_free: String = "Real Test (Free)",
        val m1_free: String = "Exercise 960 (Free)",
        val m1_listen_free: String = "Exercise 960 Listen (Free)",
        val m2: String = "Buy All Exams",
        val m3: String = "contact",
        val m4: String = "1) No Ads",
        val m5: String = "2) If there is a problem using this app, please contact us",
        val m6: String = "3) There is a video explaining the exam in Thai only",
        val m_load: String = "-",
        val m_vocab: String = "Vocabulary",
        val m_vocab_game: String = "Vocabulary (Game)"
    ) : StatusLang

}
