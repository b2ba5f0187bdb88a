/*
 * Retrofit endpoints that fetch the program catalogue or one program, each as a one-shot RxJava
 * Single. Both calls send filter tags and a content access token as headers and the locale as a
 * query parameter.
 */
package com.belletia.muse.user.programs

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query

interface ProgramApi {

    /**
     * The catalogue call sends a fixed app_version unless the caller passes another one.
     */
    @Headers("Content-Type:application/json")
    @GET("programs")
    fun getPrograms(
        @Header("Muse-Filter-Tags") filter: String,
        @Header("Muse-Content-Access-Token") authorization: String,
        @Query("locale") locale: String,
        @Query("app_version") appVersion: String = "25.0"
    ): Single<ProgramListingResponse>

    @Headers("Content-Type:application/json")
    @GET("programs/{programId}")
    fun getProgram(
            @Header("Muse-Filter-Tags") filter: String,
            @Header("Muse-Content-Access-Token") authorization: String,
            @Path("programId") programId: String,
            @Query("locale") locale: String
    ): Single<ProgramResponse>
}
