/*
 * Declares a Retrofit endpoint that fetches the caller's metrics as a Single, with the UserMetrics
 * value wrapped in a response object.
 */
package com.belletia.muse.user.session.metrics

import com.belletia.muse.utils.appAcceptLanguage
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers

interface MetricsApi {
    @GET("me/metrics")
    @Headers("Content-Type:application/json")
    fun getMetrics(
        @Header("Authorization") authorization: String,
        @Header("Accept-Language") acceptLanguage: String = appAcceptLanguage(),
        @Header("X-Fields") xFields: String = ""
    ): Single<MetricsResponse>

    /**
     * Mirrors a response body that holds a single metrics field.
     */
    data class MetricsResponse(
        val metrics: UserMetrics
    )
}
