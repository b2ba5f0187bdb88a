/*
 * Declares Retrofit endpoints under "me", with their request and response bodies nested alongside.
 * Every call takes the Authorization header value from the caller. Each call returns an RxJava
 * Single or Completable, so the request is sent only on subscription. The profile, sign-in token,
 * content tags and subscriptions are read with GET, while opt-ins and base profile details are
 * sent with POST and PUT.
 */
package com.belletia.muse.user.muse_account

import com.belletia.muse.utils.appAcceptLanguage

import io.reactivex.Completable
import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.QueryMap

interface MuseAccountApi {

    data class MeResponse(
        val email: String = "",
        val id: String = "",
        val name: String = "",
        val identities: ArrayList<UserIdentity> = ArrayList()
    )

    data class TokenResponse(
        val token: String
    )

    /**
     * The tag list is nullable, so callers must handle null as well as an empty list.
     */
    data class MeTagsResponse(
        val museContentFilterTags: List<String>?
    )

    data class MeSubscriptions(
        val subscriptions: List<Subscription>?,
        val subscriptionsHistory: List<Subscription>?
    )

    @GET("me")
    @Headers("Content-Type:application/json")
    fun getMe(@Header("Authorization") authorization: String): Single<MeResponse>

    /**
     * The returned token is what FirebaseAuthenticator passes to signInWithCustomToken.
     * Accept-Language is filled from appAcceptLanguage() on each call unless given.
     */
    @GET("me/token")
    @Headers("Content-Type:application/json")
    fun getToken(
        @Header("Authorization") authorization: String,
        @Header("Accept-Language") language: String = appAcceptLanguage()
    ): Single<TokenResponse>

    @GET("me/tags")
    @Headers("Content-Type:application/json")
    fun getTags(
        @Header("Authorization") authorization: String
    ): Single<MeTagsResponse>

    /**
     * The default map sends app=muse and platform=android; passing a map replaces both entries
     * rather than adding to them.
     */
    @GET("me/subscriptions")
    @Headers("Content-Type:application/json")
    fun getSubscriptions(
        @Header("Authorization") authorization: String,
        @QueryMap fields: Map<String, String> = mapOf("app" to "muse", "platform" to "android")
    ): Single<MeSubscriptions>

    data class MeOptInsBody(
        val signUpOptIn: Boolean
    )

    /**
     * As a Completable, only success or error is reported and any response body is dropped.
     */
    @Headers("Content-Type:application/json")
    @POST("me/opt-ins")
    fun postOptIns(@Header("Authorization") authorization: String, @Body body: MeOptInsBody): Completable

    data class MeProfileBaseBody(
        val givenName: String?,
        val familyName: String?,
        val birthdate: String?
    )

    @Headers("Content-Type:application/json")
    @PUT("me/profile/base")
    fun putMeProfileBase(@Header("Authorization") authorization: String, @Body body: MeProfileBaseBody): Completable
}
