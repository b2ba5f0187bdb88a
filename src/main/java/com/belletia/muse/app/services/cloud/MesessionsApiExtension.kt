/*
 * Declares a Retrofit call that fetches sessions from a full URL given by the caller, with the
 * authorization and language headers passed on each request.
 */
package com.belletia.muse.app.services.cloud

import com.belletia.muse.services.cloud.swagger_client.model.GetMeSessionsResponse

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Url

interface MesessionsApiExtension {
    @GET
    @Headers("Content-Type:application/json")
    fun getMeSessions(
        @Header("Authorization") authorization: String,
        @Header("Accept-Language") acceptLanguage: String,
        @Url url: String
    ): Observable<GetMeSessionsResponse>
}
