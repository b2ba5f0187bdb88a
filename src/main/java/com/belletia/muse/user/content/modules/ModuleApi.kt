/*
 * Describes a Retrofit endpoint that posts a JSON list of module ids, with an access-token header
 * and locale and app version query parameters, and returns the module details as a Single.
 */
package com.belletia.muse.user.content.modules

import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface ModuleApi {

    @Headers("Content-Type:application/json")
    @POST("program_modules/details")
    fun getProgramModulesDetails(
            @Header("Muse-Content-Access-Token") authorization: String,
            @Query("locale") locale: String,
            @Query("app_version") appVersion: String = "50.2",
            @Body body: PostModulesDetailsBody): Single<ProgramModulesDetailsResponse>

    data class PostModulesDetailsBody(val ids: List<String>)

    /**
     * The module list is nullable and defaults to null when the response carries none.
     */
    data class ProgramModulesDetailsResponse(val programModules: List<ProgramModule>? = null)
}
