/*
 * Loads quiz ranking data through QuizRankRepo and publishes each result as a status field of one
 * of two StateFlows, uiState or profileUiState. Every loader launches a coroutine in
 * viewModelScope, sets its field to loading, awaits the repo call, then replaces that field with
 * success carrying the data, or with error if anything throws. Each update copies the current
 * state and changes only one field, so loaders for different fields can run together without
 * erasing each other's results. The history and leaderboard loaders rewrite fields of the returned
 * items before publishing them. The rank loaders also record the caller's rank in q_userRank.
 */
package com.x.goorukoreaexercisedemo1.game.vocabulary.quiz_rank.viewmodel

import android.util.Log
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Coroutines started here run in viewModelScope, so they are cancelled when the ViewModel is
 * cleared.
 */
class QuizRankViewModel : ViewModel() {

    /**
     * Tag used by every Log.d call in the rank loaders.
     */
    val TAG = "kaka"

    /**
     * A single instance is created with the ViewModel and shared by every loader below.
     */
    val quizRankRepo = QuizRankRepo()

    /**
     * The rank home's loaders write uiState. The getProfile... loaders write only profileUiState,
     * so the same data can load into either state without one overwriting the other.
     */
    private val _uiState = MutableStateFlow(QuizRankUiState())
    /**
     * asStateFlow gives collectors a read-only view, so only this class can change the state,
     * through _uiState.
     */
    val uiState: StateFlow<QuizRankUiState> = _uiState.asStateFlow()

    private val _profileUiState = MutableStateFlow(QuizRankUiState())
    val profileUiState: StateFlow<QuizRankUiState> = _profileUiState.asStateFlow()

    var profileUid = ""
    var profileDisplayName = ""
    var profileImgUrl = ""
    /**
     * Set by getAllUserRank and getProfileAllUserRank when the uid is found. If it isn't found,
     * this keeps its previous value.
     */
    var q_userRank = ""
    var q_userRankProfile = "*"

    /**
     * Loads the hall of fame into uiState.statusHallOfFame. Calling it again while a load is
     * running starts a second coroutine, and whichever finishes last sets the field.
     */
    fun getHallOfFameList() {

        viewModelScope.launch {

            try {
                _uiState.update {
                    it.copy(statusHallOfFame = StatusHallOfFame.loading)
                }

                // Suspends until the repo returns. Any exception lands in the catch and turns the
                // status into error rather than leaving it at loading.
                val items = quizRankRepo.getHallOfFame()

                _uiState.update {
                    it.copy(statusHallOfFame = StatusHallOfFame.success(items))
                }

            } catch (e: Exception) {
                e.printStackTrace()
                _uiState.update {
                    it.copy(statusHallOfFame = StatusHallOfFame.error)
                }
            }


        }

    }

    /**
     * Same flow as getHallOfFameList but writes profileUiState, so the profile list and the home
     * list load and fail independently.
     */
    fun getProfileHallOfFameList() {
        viewModelScope.launch {
            try {
                _profileUiState.update {
                    it.copy(statusHallOfFame = StatusHallOfFame.loading)
                }
                val items = quizRankRepo.getHallOfFame()
                _profileUiState.update {
                    it.copy(statusHallOfFame = StatusHallOfFame.success(items))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                _profileUiState.update {
                    it.copy(statusHallOfFame = StatusHallOfFame.error)
                }
            }
        }
    }

    /**
     * Loads the last-update value into uiState.statusLastUpdate. There is no profile counterpart,
     * so profileUiState.statusLastUpdate keeps its initial value.
     */
    fun getLastUpdate() {
        viewModelScope.launch {
            try {
                _uiState.update {
                    it.copy(statusLastUpdate = StatusLastUpdate.loading)
                }
                val lastUpdate = quizRankRepo.getLastUpdate()
                _uiState.update {
                    it.copy(statusLastUpdate = StatusLastUpdate.success(lastUpdate))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                _uiState.update {
                    it.copy(statusLastUpdate = StatusLastUpdate.error)
                }
            }
        }
    }

    /**
     * Publishes the full rank list together with the rank of uid. For example, items with (rank_no
     * "1", uid "a") and (rank_no "2", uid "b") and uid "b" give success(items, "2") and set
     * q_userRank to "2".
     */
    fun getAllUserRank(uid: String) {
        viewModelScope.launch {
            try {
                _uiState.update {
                    it.copy(statusAllUserRank = StatusAllUserRank.loading)
                }
                val items = quizRankRepo.getAllUserRank()
                // Stays empty when no item matches uid, and the empty string is what the success
                // state then carries.
                var myRank: String = ""
                // The loop doesn't stop at a match, so if uid appears more than once, the last
                // matching entry's rank wins. Every entry is logged either way.
                for (i in items.indices) {
                    if (uid == items[i].uid) {
                        myRank = items[i].rank_no
                        q_userRank = items[i].rank_no
                        // The arrow marks the matching row in the log, so the user's entry stands
                        // out among all the printed rows.
                        Log.d(TAG, "[rank] ${items[i].rank_no} , ${items[i].uid} == $uid <----------")
                    } else {
                        Log.d(TAG, "[rank] ${items[i].rank_no} , ${items[i].uid} == $uid ")
                    }
                }
                _uiState.update {
                    it.copy(statusAllUserRank = StatusAllUserRank.success(items, myRank))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                _uiState.update {
                    it.copy(statusAllUserRank = StatusAllUserRank.error)
                }
            }
        }
    }

    /**
     * Same search as getAllUserRank, published to profileUiState. The match is stored in
     * q_userRank, the same field the home loader writes, so whichever of the two finds the uid
     * last sets it.
     */
    fun getProfileAllUserRank(uid: String) {
        viewModelScope.launch {
            try {
                _profileUiState.update {
                    it.copy(statusAllUserRank = StatusAllUserRank.loading)
                }
                val items = quizRankRepo.getAllUserRank()
                var myRank: String = ""
                for (i in items.indices) {
                    if (uid == items[i].uid) {
                        myRank = items[i].rank_no
                        q_userRank = items[i].rank_no
                        Log.d(TAG, "[rank] ${items[i].rank_no} , ${items[i].uid} == $uid <----------")
                    } else {
                        Log.d(TAG, "[rank] ${items[i].rank_no} , ${items[i].uid} == $uid ")
                    }
                }
                _profileUiState.update {
                    it.copy(statusAllUserRank = StatusAllUserRank.success(items, myRank))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                _profileUiState.update {
                    it.copy(statusAllUserRank = StatusAllUserRank.error)
                }
            }
        }
    }

    /**
     * Formats each history entry for display before publishing the list to
     * uiState.statusUserHistory.
     */
    fun getUserHistory(uid: String) {

        viewModelScope.launch {
            try {
                _uiState.update {
                    it.copy(statusUserHistory = StatusUserHistory.loading)
                }
                val items = quizRankRepo.getUserHistoryList(uid)
                // Fields are rewritten on the returned items themselves, so the success state
                // carries the formatted values.
                for (i in items.indices) {

                    // Errors are caught per item, so one bad entry doesn't fail the whole list,
                    // and that entry is still published.
                    try {

                        // Keeps the first 16 characters of d, so a 19-character value loses its
                        // last 3. A shorter d makes substring throw, and then txt_t and color_t
                        // stay unset for that item.
                        items[i].d = items[i].d.substring(0, 16)
                        // Positive values get an explicit plus sign, and negatives already carry
                        // their minus. For example, t = 5 gives "+5", t = -3 gives "-3" and t = 0
                        // gives "0".
                        items[i].txt_t = if (items[i].t > 0) "+${items[i].t}" else if (items[i].t < 0) "${items[i].t}" else "0"

                        // The color is picked by the same sign test as txt_t, so an item's text
                        // and color agree.
                        if (items[i].t > 0) { items[i].color_t = Color(0xFFB3FFCC) }
                        else if (items[i].t < 0) { items[i].color_t = Color(0xFFFFB3B3) }
                        else { items[i].color_t = Color(0xFFF2F2F2) }

                    } catch (ex: Exception) {ex.printStackTrace()}

                }

                _uiState.update {
                    it.copy(statusUserHistory = StatusUserHistory.success(items))
                }

            } catch (e: Exception) {
                // Here the state is set to error before the stack trace is printed; the order has
                // no effect on the result.
                _uiState.update {
                    it.copy(statusUserHistory = StatusUserHistory.error)
                }
                e.printStackTrace()
            }

        }

    }

    /**
     * Loads a single summary item for uid into uiState.statusUserSummary. Unlike the history, no
     * formatting is applied.
     */
    fun getUserSummary(uid: String) {

        viewModelScope.launch {
            try {
                _uiState.update {
                    it.copy(statusUserSummary = StatusUserSummary.loading)
                }

                val item = quizRankRepo.getUserSummary(uid)

                _uiState.update {
                    it.copy(statusUserSummary = StatusUserSummary.success(item))
                }
            } catch (e: Exception) {
                _uiState.update {
                    it.copy(statusUserSummary = StatusUserSummary.error)
                }
                e.printStackTrace()
            }
        }

    }

    fun getProfileUserHistory(uid: String) {
        viewModelScope.launch {
            try {
                _profileUiState.update {
                    it.copy(statusUserHistory = StatusUserHistory.loading)
                }
                // Same per-item formatting as getUserHistory, but published to profileUiState.
                val items = quizRankRepo.getUserHistoryList(uid)
                for (i in items.indices) {
                    try {
                        // Because the rules are duplicated, any change to the 16-character cut or
                        // to the sign formatting must be made both here and in getUserHistory.
                        items[i].d = items[i].d.substring(0, 16)
                        items[i].txt_t = if (items[i].t > 0) "+${items[i].t}" else if (items[i].t < 0) "${items[i].t}" else "0"
                        if (items[i].t > 0) { items[i].color_t = Color(0xFFB3FFCC) }
                        else if (items[i].t < 0) { items[i].color_t = Color(0xFFFFB3B3) }
                        else { items[i].color_t = Color(0xFFF2F2F2) }
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }
                _profileUiState.update {
                    it.copy(statusUserHistory = StatusUserHistory.success(items))
                }
            } catch (e: Exception) {
                _profileUiState.update {
                    it.copy(statusUserHistory = StatusUserHistory.error)
                }
                e.printStackTrace()
            }
        }
    }

    /**
     * Profile counterpart of getUserSummary; its results land only in
     * profileUiState.statusUserSummary.
     */
    fun getProfileUserSummary(uid: String) {
        viewModelScope.launch {
            try {
                _profileUiState.update {
                    it.copy(statusUserSummary = StatusUserSummary.loading)
                }
                val item = quizRankRepo.getUserSummary(uid)
                _profileUiState.update {
                    it.copy(statusUserSummary = StatusUserSummary.success(item))
                }
            } catch (e: Exception) {
                _profileUiState.update {
                    it.copy(statusUserSummary = StatusUserSummary.error)
                }
                e.printStackTrace()
            }
        }
    }

    /**
     * Loads the leaderboard into uiState only; there is no profile version.
     */
    fun getLeaderboardList() {

        viewModelScope.launch {
            try {
                _uiState.update {
                    it.copy(statusLeaderboard = StatusLeaderboard.loading)
                }
                val leaderboardList = quizRankRepo.getLeaderboardStatus()
                // rank numbers follow list order, starting at 1
                for (i in leaderboardList.indices) {
                    // Overwrites any rank_no the repo set, so index 0 becomes "1" and index 2
                    // becomes "3". Ties or gaps in the source ranks are not kept.
                    leaderboardList[i].rank_no = "${i + 1}"
                }
                _uiState.update {
                    it.copy(statusLeaderboard = StatusLeaderboard.success(leaderboardList))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                _uiState.update {
                    it.copy(statusLeaderboard = StatusLeaderboard.error)
                }
            }

        }

    }

    /**
     * Sends uid, display_name and img_url as one PostUserInfo, then publishes the status the repo
     * returns in uiState.statusUserInfo.
     */
    fun postUserInfo(uid: String, display_name: String, img_url: String) {

        viewModelScope.launch {
            try {
                _uiState.update {
                    it.copy(statusUserInfo = StatusUserInfo.loading)
                }

                val status = quizRankRepo.postUserInfo(
                    PostUserInfo(
                        uid = uid,
                        display_name = display_name,
                        img_url = img_url
                    )
                )

                // Success here means only that the call didn't throw. The returned status is
                // passed along unchanged for the UI to inspect.
                _uiState.update {
                    it.copy(statusUserInfo = StatusUserInfo.success(status))
                }
            } catch (e: Exception) {
                _uiState.update {
                    it.copy(statusUserInfo = StatusUserInfo.error)
                }
                e.printStackTrace()
            }
        }

    }

}
