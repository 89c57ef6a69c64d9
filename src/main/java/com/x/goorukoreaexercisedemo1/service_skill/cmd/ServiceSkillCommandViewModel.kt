/*
 * Loads the service skill command list and exposes its status as a read-only state flow. Each call
 * to getServiceSkillCommandList sets the status to loading, fetches the list through the
 * repository, then sets success with the list, or error if the fetch throws.
 */
package com.x.goorukoreaexercisedemo1.service_skill.cmd

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ServiceSkillCommandViewModel: ViewModel() {
    private val skillCommandRepo = SkillCommandRepo()

    private val _uiState = MutableStateFlow(ServiceSkillCommandUiState())
    val uiState: StateFlow<ServiceSkillCommandUiState> = _uiState.asStateFlow()

    fun getServiceSkillCommandList() {
        viewModelScope.launch {
            _uiState.update {
                it.copy(
                    statusServiceSkillCommand = StatusServiceSkillCommand.loading,
                )
            }
            try {
                val list = skillCommandRepo.getCommandList()
                _uiState.update {
                    it.copy(
                        statusServiceSkillCommand = StatusServiceSkillCommand.success(list),
                    )
                }
            } catch (e: Exception) {
                // Any Exception from the fetch ends in the error status, so the state does not
                // stay at loading.
                e.printStackTrace()
                _uiState.update {
                    it.copy(
                        statusServiceSkillCommand = StatusServiceSkillCommand.error,
                    )
                }
            }
        }
    }

}
