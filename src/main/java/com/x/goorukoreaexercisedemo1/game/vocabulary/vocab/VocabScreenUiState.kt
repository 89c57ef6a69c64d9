/*
 * Holds the vocabulary screen's state, starting from an empty vocab status.
 */
package com.x.goorukoreaexercisedemo1.game.vocabulary.vocab

data class VocabScreenUiState(
    val statusVocab: StatusVocab = StatusVocab.empty
)
