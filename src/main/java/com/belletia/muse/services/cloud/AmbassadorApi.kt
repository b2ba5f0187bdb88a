/*
 * Retrofit interface for two GET calls on the ambassador service: one fetches a
 * GetAmbassadorResponse for an email, the other updates an ambassador and reports only completion.
 * All arguments are sent as query strings, with flags passed as string values.
 */
package com.belletia.muse.services.cloud

import com.belletia.muse.me.settings.share.model.GetAmbassadorResponse
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

interface AmbassadorApi {

    /**
     * Kotlin defaults fill the group and flag arguments; Retrofit leaves out any query whose value
     * is null, so unset names are not sent.
     */
    @Headers("Content-Type:application/json")
    @GET("muse/AMBASSADOR_API_TOKEN/json/ambassador/get")
    fun fetchReferralUrl(@Query("email") userEmail: String,
                         @Query("first_name") firstName: String? = null,
                         @Query("last_name") lastName: String? = null,
                         @Query("set_groups") setGroups: String? = null,
                         @Query("add_to_group_id") addToGroupId: String = "7",
                         @Query("email_new_ambassador") emailNewAmbassador: String = "1",
                         @Query("auto_create") autoCreate: String = "1"
    ): Single<GetAmbassadorResponse>

    /**
     * Completable only signals success or error.
     */
    @Headers("Content-Type:application/json")
    @GET("muse/AMBASSADOR_API_TOKEN/json/ambassador/update")
    fun update(@Query("email") userEmail: String,
               @Query("set_groups") groups: String = "7",
               @Query("is_deactivated") isDeactivated: String = "0",
               @Query("send_welcome_email") sendWelcomeEmail: String = "1"
    ): Completable
}
