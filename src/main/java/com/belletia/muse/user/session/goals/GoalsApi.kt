/*
 * Declares Retrofit endpoints under me/goals that read the next, current and past goals and set
 * the next goal, returning RxJava types. Each call takes its Authorization and Accept-Language
 * header values from the caller. The response wrappers keep their goal fields nullable, so callers
 * must handle an absent goal.
 */
package com.belletia.muse.user.session.goals

import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PUT
import retrofit2.http.Query

interface GoalsApi {

    @GET("me/goals/next")
    fun getNextGoal(
        @Header("Authorization") authorization: String,
        @Header("Accept-Language") acceptLanguage: String
    ): Single<MeGoalsNextResponse>

    /**
     * The goal is sent as a query parameter with no body, and the Completable only signals success
     * or error.
     */
    @PUT("me/goals/next")
    fun putNextGoal(
        @Header("Authorization") authorization: String,
        @Header("Accept-Language") acceptLanguage: String,
        @Query("goal") goal: Int
    ): Completable

    @GET("me/goals/current")
    fun getCurrentGoal(
        @Header("Authorization") authorization: String,
        @Header("Accept-Language") acceptLanguage: String
    ): Single<MeGoalsCurrentResponse>

    @GET("me/goals/past")
    fun getPastGoals(
        @Header("Authorization") authorization: String,
        @Header("Accept-Language") acceptLanguage: String
    ): Single<MeGoalsPastResponse>

    data class MeGoalsNextResponse(
        val next: UserGoal?
    )

    data class MeGoalsCurrentResponse(
        val current: UserGoal?
    )

    /**
     * The past list may be null rather than empty.
     */
    data class MeGoalsPastResponse(
        val past: List<UserGoal>?
    )

}
