/*
 * Retrofit endpoints that fetch journeys and soundscapes as RxJava Singles, both filtered by the
 * Muse-Filter-Tags header.
 */
package com.belletia.muse.user.fmod_content

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Query

interface FmodContentApi {

    /**
     * locale and app_version are sent as query parameters. app_version is "25.0" unless the caller
     * passes one.
     */
    @GET("journeys")
    @Headers("Content-Type:application/json")
    fun getJourneys(
        @Header("Muse-Filter-Tags") filter: String,
        @Query("locale") locale: String,
        @Query("app_version") appVersion: String = "25.0"
    ): Single<JourneyResponse>


    /**
     * Returns the same JourneyResponse type, which holds nullable lists for both kinds.
     */
    @GET("soundscapes")
    @Headers("Content-Type:application/json")
    fun getSoundscapes(@Header("Muse-Filter-Tags") filter: String): Single<JourneyResponse>
}
