/*
 * Loads the menu list on an IO coroutine scope and publishes each stage as a StatusEx960Menu
 * through a StateFlow. getMenuList sets loading, fetches through the repo, marks the first two
 * entries free, then emits success or error. Cancelling the scope in onCleared stops any pending
 * request.
 */
package com.x.goorukoreaexercisedemo1.exam.ex_960_listen.menu

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class Ex960MenuViewModel : ViewModel(){
    private val _uiState = MutableStateFlow(Ex960MenuScreenUiState())
    val uiState: StateFlow<Ex960MenuScreenUiState> = _uiState.asStateFlow()

    /**
     * This scope is cancelled only in onCleared; after that, launch starts nothing.
     */
    val c = CoroutineScope(Dispatchers.IO)
    val repo = Ex960MenuRepo()

    fun getMenuList(){
        c.launch {
            // Each call first resets to loading, so repeated calls run at the same time and the
            // last one to finish sets the state.
            _uiState.update { it.copy(statusEx960Menu = StatusEx960Menu.loading)}
            try {
                val data = repo.getMenuList()

                // The first two sets are free
                data.forEachIndexed { index, ex960Menu ->
                    if (index == 0 || index == 1) {
                        ex960Menu.isFree = true
                    }
                }
                _uiState.update { it.copy(statusEx960Menu = StatusEx960Menu.success(list = data))}
            }catch (e: Exception){
                e.printStackTrace()
                // Any exception, such as a network or parse failure, drops the data and reports
                // error.
                _uiState.update { it.copy(statusEx960Menu = StatusEx960Menu.error)}
            }
        }
    }

    override fun onCleared() {
        c.cancel()
    }
}
