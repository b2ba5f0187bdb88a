/*
 * Retrofit call that fetches a token from me/token with the caller's Authorization header,
 * emitting one TokenResponse or an error.
 */
package com.belletia.muse.user.firebase_auth

import com.belletia.muse.user.muse_account.MuseAccountApi.TokenResponse
import com.belletia.muse.utils.appAcceptLanguage
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers

interface MeTokenApi {

    @GET("me/token")
    @Headers("Content-Type:application/json")
    fun getToken(
        @Header("Authorization") authorization: String,
        @Header("Accept-Language") acceptLanguage: String = appAcceptLanguage()
    ): Single<TokenResponse>

}
