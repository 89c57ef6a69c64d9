/*
 * Loads the vocabulary list from the repository on the view model's coroutine scope and keeps only
 * entries of the requested type. It publishes loading, then success or error, through a read-only
 * state flow.
 */
package com.x.goorukoreaexercisedemo1.game.vocabulary.vocab

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class VocabViewModel : ViewModel() {

    private val vocabRepo = VocabRepo()

    private val _uiState = MutableStateFlow(VocabScreenUiState())

    val uiState: StateFlow<VocabScreenUiState> = _uiState.asStateFlow()


    fun queryVocab(typeId: Int) {
        viewModelScope.launch {
            _uiState.update { it.copy(statusVocab = StatusVocab.loading) }
            try {
                val list = vocabRepo.getVocabList()
                val filterList = mutableListOf<Vocab>()
                var n = 0
                for (i in list.indices) {
                    if (typeId == list[i].type_id) {
                        // Numbers the kept entries from 1 in list order by setting no on each
                        // entry itself. For example, matches at indices 2 and 5 get no 1 and 2.
                        list[i].no = ++n
                        filterList.add(list[i])
                    }
                }
                _uiState.update { it.copy(statusVocab = StatusVocab.success(filterList)) }
            } catch (e: Exception) {
                e.printStackTrace()
                // Any exception from loading or filtering sets the state to the error status.
                _uiState.update { it.copy(statusVocab = StatusVocab.error) }
            }
        }
    }




}
