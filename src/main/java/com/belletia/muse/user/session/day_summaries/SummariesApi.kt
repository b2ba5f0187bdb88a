package com.belletia.muse.user.session.day_summaries

import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers

interface SummariesApi {

    /**
     * The signed-in user's per-day summaries, one entry per day with sessions.
     */
    @Headers("Content-Type:application/json")
    @GET("me/summaries")
    fun getMeSummaries(
        @Header("Authorization") authorization: String,
        @Header("Accept-Language") acceptLanguage: String
    ): Single<MeSummariesResponse>

    data class MeSummariesResponse(
        val summaries: Summaries = Summaries()
    )

    /**
     * An absent list is read as no days.
     */
    data class Summaries(
        val days: List<UserMeditationDaySummary> = listOf()
    )
}
