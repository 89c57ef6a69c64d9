/*
 * Fetches one of two menu lists on an IO coroutine scope and publishes progress as a StateFlow of
 * UI state. Each call sets the status to loading, then to success with the list, or to error if
 * the request throws. Before a successful list is published, its first two entries are marked
 * free. Both calls write the same status field, so whichever finishes last decides what is shown.
 */
package com.x.goorukoreaexercisedemo1.exam.ex_960.menu

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class Ex960MenuViewModel : ViewModel() {
    private val _uiState = MutableStateFlow(Ex960MenuScreenUiState())
    val uiState: StateFlow<Ex960MenuScreenUiState> = _uiState.asStateFlow()

    /**
     * This scope is not tied to the ViewModel, so onCleared must cancel it.
     */
    val c = CoroutineScope(Dispatchers.IO)
    val repo = Ex960MenuRepo()
    fun getMenuList() {
        c.launch {
            _uiState.update { it.copy(statusEx960Menu = StatusEx960Menu.loading) }
            try {
                val list = repo.getMenuList()
                // the first two sets are free
                list.forEachIndexed { index, ex960Menu ->
                    if (index == 0 || index == 1) ex960Menu.isFree = true
                }
                _uiState.update { it.copy(statusEx960Menu = StatusEx960Menu.success(list)) }
            } catch (e: Exception) {
                e.printStackTrace()
                _uiState.update { it.copy(statusEx960Menu = StatusEx960Menu.error) }

            }
        }
    }

    //api test960_2
    fun getListenMenuList() {
        c.launch {
            _uiState.update { it.copy(statusEx960Menu = StatusEx960Menu.loading) }
            try {
                val list = repo.getListenMenuList()
                // the first two sets are free
                list.forEachIndexed { index, ex960Menu ->
                    if (index == 0 || index == 1) ex960Menu.isFree = true
                }
                _uiState.update { it.copy(statusEx960Menu = StatusEx960Menu.success(list)) }
            } catch (e: Exception) {
                e.printStackTrace()
                _uiState.update { it.copy(statusEx960Menu = StatusEx960Menu.error) }

            }
        }
    }

    override fun onCleared() {
        // Cancels any request still running, so it cannot update state after the ViewModel is
        // cleared.
        c.cancel()
    }
}
