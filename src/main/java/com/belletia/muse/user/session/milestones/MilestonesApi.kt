/*
 * Declares Retrofit endpoints that return RxJava Singles for the user's milestones, each sending
 * Authorization and Accept-Language headers.
 */
package com.belletia.muse.user.session.milestones

import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header

interface MilestonesApi {
    @GET("me/milestones")
    fun getAllMilestones(@Header("Authorization") authorization: String?,
                         @Header("Accept-Language") acceptLanguage: String): Single<MeMilestonesResponse>

    /**
     * Wrapped in Response so a non-success HTTP status is delivered as a value with a null body
     * rather than as a stream error.
     */
    @GET("me/milestones/latest")
    fun getLatestMilestone(@Header("Authorization") authorization: String,
                           @Header("Accept-Language") acceptLanguage: String): Single<Response<MeMilestonesLatestResponse>>

    data class MeMilestonesResponse(
            val milestones: List<Milestone>?)

    data class MeMilestonesLatestResponse(
            val milestone: Milestone?)
}
