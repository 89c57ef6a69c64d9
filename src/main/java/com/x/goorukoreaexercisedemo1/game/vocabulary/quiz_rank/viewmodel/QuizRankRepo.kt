/*
 * Forwards each ranking request to the shared Retrofit service and returns its parsed result
 * unchanged. Nothing is caught, so network or parse failures propagate to the suspend caller.
 */
package com.x.goorukoreaexercisedemo1.game.vocabulary.quiz_rank.viewmodel

class QuizRankRepo {
    /**
     * Reading api here triggers the lazy Retrofit build when the first repo is constructed, not at
     * the first request.
     */
    private val api= RetrofitHelper.api

    suspend fun postScore(postScore: PostScore):ScoreStatus{
        return api.postScore(postScore)
    }

    suspend fun postUserInfo(postUserInfo: PostUserInfo):UserInfoStatus{
        return api.postUserInfo(postUserInfo)
    }

    suspend fun getLeaderboardStatus():List<Leaderboard>{
        return api.getLeaderboardStatus()
    }

    suspend fun getUserHistoryList(profile: String):List<UserHistory>{
        return api.getUserHistoryList(profile)
    }

    suspend fun getUserSummary(profile: String):UserSummary{
        return api.getUserSummary(profile)
    }

    suspend fun getLastUpdate():LastUpdate{
        return api.getLastUpdate()
    }

    suspend fun getHallOfFame():List<HallOfFame>{
        return api.getHallOfFame()
    }

    suspend fun getAllUserRank():List<AllUserRank>{
        return api.getAllUserRank()
    }
}
