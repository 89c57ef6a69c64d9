/*
 * Fetches the introduce list on the ViewModel's coroutine scope and exposes the result as a
 * read-only state flow. Each call first sets the status to loading. The status then becomes empty,
 * success (holding the list and the first item's vdo), or error if the fetch throws.
 */
package com.x.goorukoreaexercisedemo1.service_skill.introduce

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ServiceSkillIntroduceViewModel : ViewModel() {
    private val introduceRepo = IntroduceRepo()
    /**
     * Only this class writes the mutable flow, and observers read it through uiState. Each update
     * copies the current state, so fields other than the status are kept.
     */
    private val _uiState: MutableStateFlow<ServiceSkillIntroduceUiState> =
        MutableStateFlow(ServiceSkillIntroduceUiState())
    val uiState = _uiState.asStateFlow()

    fun getServiceSkillIntroduceList() { // 點進去這個頁面 call api 來顯示 收集來的 資料

        viewModelScope.launch {

            _uiState.update { currentState ->
                currentState.copy(statusServiceSkillIntroduce = StatusServiceSkillIntroduce.loading)
            } // 更新------ loading

            try {
                val introduceList = introduceRepo.getIntroduceList()
                // Returning here on an empty list means get(0) below only runs when there is at
                // least one item.
                if (introduceList.isEmpty()) {
                    _uiState.update { currentState ->
                        currentState.copy(statusServiceSkillIntroduce = StatusServiceSkillIntroduce.empty)
                    }
                    return@launch
                }
                // A null vdo on the first item throws here, so the state ends as error.
                val vdoURL = introduceList.get(0).vdo!!
                _uiState.update { currentState ->
                    currentState.copy(
                        statusServiceSkillIntroduce = StatusServiceSkillIntroduce.success(
                            introduceList,
                            vdoURL
                        )
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // Exceptions from getIntroduceList or from the vdo read end up here and replace
                // loading with error, so the screen is not left on loading.
                _uiState.update { currentState ->
                    currentState.copy(
                        statusServiceSkillIntroduce = StatusServiceSkillIntroduce.error
                    )
                }
            }


        }
    }

}
