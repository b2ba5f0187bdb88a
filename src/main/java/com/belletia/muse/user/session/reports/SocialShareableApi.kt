/*
 * Retrofit interface that POSTs to me/sessions/{session_id}/share asking for a PNG. It sends the
 * given Authorization value unchanged, and the Single emits the raw response body.
 */
package com.belletia.muse.user.session.reports

import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

interface SocialShareableApi {

    @Headers("Accept: image/png")
    @POST("me/sessions/{session_id}/share")
    fun fetchSocialShareableImage(
        @Header("Authorization") oAuthTokenCredentials: String,
        @Path("session_id") id: String
    ): Single<ResponseBody>
}
