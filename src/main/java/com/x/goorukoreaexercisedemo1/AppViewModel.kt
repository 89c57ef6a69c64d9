/*
 * Loads the saved language code, turns the matching language entry into UI text, then fetches
 * announcements and picks the one for that language. Both results live in one AppScreenUiState
 * held in a StateFlow, and each step replaces it with update and copy. loadLang must run first,
 * because loadAnnounceList filters by langCode, which stays "EN" until loadLang finds a match.
 */
package com.x.goorukoreaexercisedemo1

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.x.goorukoreaexercisedemo1.announce.AnnounceRepo
import com.x.goorukoreaexercisedemo1.language.languageListResource
import com.x.goorukoreaexercisedemo1.sharepref.LangSharePrefManager
import com.x.goorukoreaexercisedemo1.util.facebook.FacebookManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class AppViewModel : ViewModel() {
    private val announceRepo: AnnounceRepo = AnnounceRepo()
    private val facebookManager: FacebookManager = FacebookManager()

    /**
     * Only this class writes the flow; callers get the read-only view through uiState.
     */
    private val _uiState = MutableStateFlow(AppScreenUiState())
    val uiState = _uiState.asStateFlow()

    /**
     * Compose state that loadAnnounceList reads to filter announcements; langCode exposes this
     * same mutable object.
     */
    private val _langCode: MutableState<String> = mutableStateOf("EN")
    val langCode: MutableState<String> = _langCode

    fun loadLang(context: Context) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val result = LangSharePrefManager(context).getLangCode()
                // The loop has no break, so each entry whose code equals the stored one updates
                // the state and starts its own announcement load. With no match, nothing changes
                // and no load starts.
                for (lang in languageListResource) {
                    if (result == lang.code) {
                        _langCode.value = lang.code
                        _uiState.update {
                            it.copy(
                                statusLang =
                                    StatusLang.success(
                                        lang.code,
                                        lang.title.msg_0,
                                        lang.title.msg_1,
                                        lang.title.msg_1_listen,
                                        lang.title.msg_0_free,
                                        lang.title.msg_1_free,
                                        lang.title.msg_1_listen_free,
                                        lang.title.msg_2,
                                        lang.title.msg_3,
                                        lang.title.msg_4,
                                        lang.title.msg_5,
                                        lang.title.msg_6,
                                        lang.title.msg_load,
                                        lang.title.msg_vocab,
                                        lang.title.msg_vocab_game
                                    )
                            )
                        }
                        // This runs after _langCode is set, so the announcement filter sees the
                        // loaded code.
                        loadAnnounceList()
                    }
                }
            } catch (e: Exception) {
                // A failure here is only printed, and statusLang keeps its previous value.
                e.printStackTrace()
            }
        }
    }

    fun loadAnnounceList() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // The state shows loading before the fetch, while getAnnounceList runs.
                _uiState.update {
                    it.copy(
                        statusAnnounce = StatusAnnounce.loading
                    )
                }
                val announceList = announceRepo.getAnnounceList()

                // Pick the first announcement matching the current language
                val homeAnnounce = HomeAnnounce()
                // Country is compared with langCode.value. For example, with "EN" the first
                // announcement whose country is "EN" supplies the title and description.
                for (announce in announceList) {
                    if (announce.country == langCode.value) {
                        homeAnnounce.title = announce.title
                        homeAnnounce.desc = announce.description
                        break
                    }
                }

                // Still equal to the default when no announcement matched or the match had an
                // empty title, and both cases end in the empty state.
                if (homeAnnounce.title == "") {
                    _uiState.update {
                        it.copy(
                            statusAnnounce = StatusAnnounce.empty
                        )
                    }
                    return@launch
                }

                // The success state carries the full fetched list, not only the matching entries.
                _uiState.update {
                    it.copy(
                        statusAnnounce =
                            StatusAnnounce.success(
                                list = announceList,
                                homeAnnounce = homeAnnounce
                            )
                    )
                }
            } catch (e: Exception) {
                // Any exception from the fetch or the filtering replaces loading with the error
                // state.
                e.printStackTrace()
                _uiState.update {
                    it.copy(
                        statusAnnounce = StatusAnnounce.error
                    )
                }
            }
        }
    }

    /**
     * This runs on viewModelScope's default dispatcher rather than IO, and it is cancelled along
     * with the view model.
     */
    fun openMessenger(context: Context) {
        viewModelScope.launch {
            facebookManager.openMessenger(context)
        }
    }
}
