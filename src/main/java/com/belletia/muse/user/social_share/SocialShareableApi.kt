/*
 * Declares a Retrofit call that posts to a session's share endpoint and returns the rendered PNG
 * image as a raw response body.
 */
package com.belletia.muse.user.social_share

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
        @Header("Authorization") authorization: String,
        @Path("session_id") sessionId: String
    ): Single<ResponseBody>
}
