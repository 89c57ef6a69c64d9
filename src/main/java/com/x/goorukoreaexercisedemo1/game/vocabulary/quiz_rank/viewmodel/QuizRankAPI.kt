/*
 * Retrofit endpoints of the quiz rank service: suspend GETs read rank, hall-of-fame, leaderboard
 * and per-profile data, and POSTs submit scores and profile info, throwing on non-2xx responses.
 */
package com.x.goorukoreaexercisedemo1.game.vocabulary.quiz_rank.viewmodel

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

const val API_URL = "https://quizrank.example/"

interface QuizRankAPI {
    /**
     * Paths with a leading slash resolve from the host root, while paths without one are appended
     * to the base URL's path.
     */
    @GET("/quiz_game_rank/all_user_rank.json")
    suspend fun getAllUserRank(): List<AllUserRank>

    @GET("/quiz_game_rank/halloffame.json")
    suspend fun getHallOfFame(): List<HallOfFame>

    @GET("/quiz_game_rank/lastupdate.json")
    suspend fun getLastUpdate(): LastUpdate

    @GET("quiz_game_leaderboard")
    suspend fun getLeaderboardStatus(): List<Leaderboard>

    /**
     * Retrofit URL-encodes profile and inserts it into the path before the .json suffix.
     */
    @GET("/quiz_game_rank/user_history/{profile}.json")
    suspend fun getUserHistoryList(@Path("profile") profile: String): List<UserHistory>

    @GET("/quiz_game_rank/user_summary/{profile}.json")
    suspend fun getUserSummary(@Path("profile") profile: String): UserSummary

    @POST("quiz_game_score")
    suspend fun postScore(@Body postScore : PostScore) : ScoreStatus

    @POST("quiz_game_update_info")
    suspend fun postUserInfo(@Body postUserInfo: PostUserInfo) : UserInfoStatus
}
