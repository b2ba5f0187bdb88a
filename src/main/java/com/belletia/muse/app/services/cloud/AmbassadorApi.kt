package com.belletia.muse.app.services.cloud

import com.belletia.muse.main.me.settings.share.model.GetAmbassadorResponse

import io.reactivex.Completable
import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

/**
 * Every value goes out as a query string, flags included as "1" or "0". With only an email, the
 * defaults auto-create the Ambassador, add it to group "7" and send the welcome email. Retrofit
 * leaves out any parameter passed as null, so nulls can switch off those defaults.
 */
interface AmbassadorApi {

    /**
     * @param userEmail          email address for the Ambassador
     * @param firstName          first name for the Ambassador
     * @param lastName           last name for the Ambassador
     * @param setGroups          IDs of the membership group(s) to apply to this Ambassador
     * @param addToGroupId       ID of membership group to add the Ambassador to
     * @param emailNewAmbassador whether to send the new Ambassador welcome email
     * @param autoCreate         whether to create the Ambassador automatically
     */
    @Headers("Content-Type:application/json")
    @GET("muse/API_TOKEN_PLACEHOLDER/json/ambassador/get")
    fun fetchReferralUrl(
        @Query("email") userEmail: String,
        @Query("first_name") firstName: String? = null,
        @Query("last_name") lastName: String? = null,
        @Query("set_groups") setGroups: String? = null,
        @Query("add_to_group_id") addToGroupId: String? = "7",
        @Query("email_new_ambassador") emailNewAmbassador: String? = "1",
        @Query("auto_create") autoCreate: String? = "1"
    ): Single<GetAmbassadorResponse>

    /**
     * @param userEmail             email address for the Ambassador
     * @param groups                IDs of the membership groups to apply to this Ambassador
     * @param isDeactivated         whether this Ambassador is deactivated
     * @param sendWelcomeEmail      whether to send the welcome email
     */
    @Headers("Content-Type:application/json")
    @GET("muse/API_TOKEN_PLACEHOLDER/json/ambassador/update")
    fun update(
        @Query("email") userEmail: String,
        @Query("set_groups") groups: String? = "7",
        @Query("is_deactivated") isDeactivated: String? = "0",
        @Query("send_welcome_email") sendWelcomeEmail: String? = "1"
    ): Completable

}
