/*
 * Loads short-answer questions and their answers from the repository, attaches to each question
 * the answers whose quse_id equals its id, and exposes the outcome as a StateFlow of
 * ServiceSkillQuesShortUiState. The state goes to loading, then to success holding the linked
 * questions, or to error if either fetch throws.
 */
package com.x.goorukoreaexercisedemo1.service_skill.ques_short

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ServiceSkillQuesShortViewModel : ViewModel() {
    private val serviceSkillQuesShortRepo = ServiceSkillQuesShortRepo()

    private val _uiState = MutableStateFlow(ServiceSkillQuesShortUiState())
    val uiState: StateFlow<ServiceSkillQuesShortUiState> = _uiState.asStateFlow()

    /**
     * Each call launches a new coroutine in viewModelScope, which is cancelled when the ViewModel
     * is cleared.
     */
    fun getServiceSkillQuesShortList() {
        viewModelScope.launch {
            _uiState.update {
                it.copy(
                    statusServiceSkillQuesShort = StatusServiceSkillQuesShort.loading
                )
            }
            try {
                val ques_shorts = serviceSkillQuesShortRepo.getQuesShortList()
                val ans_shorts = serviceSkillQuesShortRepo.getAnsShortList()

                // attach to each question the answers that belong to it
                for (ssqs in ques_shorts) {
                    // An answer whose quse_id matches no question is dropped, and a question with
                    // no matching answer gets an empty list.
                    val list = mutableListOf<ServiceSkillAnsShort>()
                    ans_shorts.indices.forEach {
                        if (ans_shorts[it].quse_id == ssqs.id) {
                            list.add(ans_shorts[it])
                        }
                    }
                    // The question objects are changed in place before they are published in the
                    // success state.
                    ssqs.ans_list = list
                }
                _uiState.update {
                    it.copy(
                        statusServiceSkillQuesShort = StatusServiceSkillQuesShort.success(ques_shorts)
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
                _uiState.update {
                    it.copy(
                        statusServiceSkillQuesShort = StatusServiceSkillQuesShort.error
                    )
                }
            }
        }
    }
}
