/*
 * Models the states a vocabulary-list load can be in: success carrying items, loading, error or
 * empty.
 */
package com.x.goorukoreaexercisedemo1.game.vocabulary.vocab

sealed interface StatusVocab{
    data class success(val list:List<Vocab> = emptyList()):StatusVocab
    object loading:StatusVocab
    object error:StatusVocab
    object empty:StatusVocab
}
