/*
 * Declares a Retrofit GET on contents that sends the meditation and journey IDs and an access
 * token as headers, with locale and app version as query values. The call returns an RxJava Single
 * that emits one parsed response or an error.
 */
package com.belletia.muse.user.content

import com.belletia.muse.user.content.journeys.Journey
import com.belletia.muse.user.content.meditations.Meditation
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Query

interface ContentsApi {

    @Headers ("Content-Type:application/json")
    @GET("contents")
    fun getContents(
            @Header("Meditation-IDs") meditationIds: String,
            @Header("Journey-IDs") journeyIds: String,
            @Header("Muse-Content-Access-Token") authorization: String,
            @Query("locale") locale: String,
            @Query("app_version") appVersion: String = "37.0"
    ) : Single<GetContentsResponse>

    /**
     * Either list may be null, so a caller must check before treating it as a list of results.
     */
    data class GetContentsResponse(
            val journeys: List<Journey>? = null,
            val meditations: List<Meditation>? = null
    )

}
