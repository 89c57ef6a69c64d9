/*
 * Loads the long-question list for the screen and exposes the load status as a read-only
 * StateFlow. Each getServiceSkillQuesLongList call starts a coroutine in viewModelScope, so the
 * request stops when the ViewModel is cleared. The status moves to loading, then to success
 * carrying the list, or to error if the request throws.
 */
package com.x.goorukoreaexercisedemo1.service_skill.ques_long

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ServiceSkillQuesLongViewModel :ViewModel() {
    private val serviceSkillQuesLongRepo = ServiceSkillQuesLongRepo()

    private val _uiState = MutableStateFlow(ServiceSkillQuesLongUiState())
    val uiState: StateFlow<ServiceSkillQuesLongUiState> = _uiState.asStateFlow()

    fun getServiceSkillQuesLongList() {
        viewModelScope.launch {
            // The status is set to loading before the suspending call, so collectors see it while
            // the request runs.
            _uiState.update { it.copy(statusServiceSkillQuesLong = StatusServiceSkillQuesLong.loading) }
            try {
                val newServiceSkillQuesLong = serviceSkillQuesLongRepo.getQuesLongList()
                _uiState.update { it.copy(statusServiceSkillQuesLong = StatusServiceSkillQuesLong.success(newServiceSkillQuesLong)) }

            } catch (e: Exception) {
                // Any exception, whether from the network or from decoding, ends in the error
                // status instead of crashing the coroutine.
                e.printStackTrace()
                _uiState.update { it.copy(statusServiceSkillQuesLong = StatusServiceSkillQuesLong.error) }

            }
        }
    }
}
