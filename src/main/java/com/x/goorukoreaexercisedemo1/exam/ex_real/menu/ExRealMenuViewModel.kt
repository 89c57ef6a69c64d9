/*
 * Loads the exam menu through the repo in viewModelScope and exposes progress as a read-only
 * StateFlow. Each getMenuList call sets the state to loading, then to success with the list, or to
 * error.
 */
package com.x.goorukoreaexercisedemo1.exam.ex_real.menu

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ExRealMenuViewModel: ViewModel() {
    private val _uiState = MutableStateFlow(ExRealMenuScreenUiState()
    )
    val uiState: StateFlow<ExRealMenuScreenUiState> = _uiState.asStateFlow()

    val repo = ExRealMenuRepo()

    /** Interactions */
    fun getMenuList() {
        viewModelScope.launch {
            _uiState.update { it.copy(statusExRealMenu = StatusExRealMenu.loading) }

            try{
                // Network or JSON failures are caught below, so the screen gets error instead of a
                // crash.
                val list = repo.getMenuList()
                // the first two exams are free
                list.forEachIndexed { index, realMenu ->
                    if(index==0 || index==1) realMenu.isFree = true
                }
                // The free flags are set before the list is published, so collectors never see it
                // without them; a one-item list marks just that item.
                _uiState.update { it.copy(statusExRealMenu = StatusExRealMenu.success(list)) }
            }catch (e:Exception){
                e.printStackTrace()
                _uiState.update { it.copy(statusExRealMenu = StatusExRealMenu.error) }
            }
        }
    }
}
