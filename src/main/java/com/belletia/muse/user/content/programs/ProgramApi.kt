/*
 * Defines the Retrofit calls that fetch content layouts and programs as one-shot RxJava Singles,
 * plus the response shapes they decode into. Each call sends a content access token and a locale,
 * and most also send user tags and an app version. A custom Gson deserializer builds
 * ProgramListing entities and turns their content groups into the String form that the Realm
 * entity stores.
 */
package com.belletia.muse.user.content.programs

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.belletia.muse.user.content.ContentGroupsUtils
import com.belletia.muse.utils.ext.getNullable
import io.reactivex.Single
import java.lang.reflect.Type
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ProgramApi {
    /**
     * Layout id and user tags travel as headers, while locale and app version go in the query
     * string.
     */
    @Headers("Content-Type:application/json")
    @GET("content_layout/core_app") fun getContentLayout(
        @Header("Muse-Content-Access-Token") accessToken: String,
        @Header("Layout") contentLayoutId: String,
        @Header("User-Tags") userGroups: String,
        @Query("locale") language: String,
        @Query("app_version") appVersion: String = "50.2"
    ): Single<GetContentLayoutResponse>

    /**
     * Only a POST carries a body: the wanted program ids, wrapped in PostProgramDetailsBody.
     */
    @Headers("Content-Type:application/json")
    @POST("programs/details") fun getProgramsByIds(
        @Header("User-Tags") userGroups: String,
        @Header("Muse-Content-Access-Token") accessToken: String,
        @Query("locale") language: String,
        @Query("app_version") appVersion: String = "50.2",
        @Body body: PostProgramDetailsBody
    ): Single<ProgramsResponse>

    /**
     * The content group ids are sent together as one header string, not as separate parameters.
     */
    @Headers("Content-Type:application/json")
    @GET("programs") fun getProgramsByContentGroups(
        @Header("Content-Groups") contentGroupIds: String,
        @Header("User-Tags") userGroups: String,
        @Header("Muse-Content-Access-Token") accessToken: String,
        @Query("locale") language: String,
        @Query("app_version") appVersion: String = "50.2"
    ): Single<ProgramListingResponse>

    /**
     * Unlike the other calls, this one sends neither user tags nor an app version.
     */
    @Headers("Content-Type:application/json")
    @GET("programs/{programId}") fun getProgram(
        @Header("Muse-Content-Access-Token") authorization: String,
        @Path("programId") programId: String,
        @Query("locale") locale: String
    ): Single<ProgramResponse>

    data class PostProgramDetailsBody(val ids: List<String>)

    /**
     * Both lists are nullable, so callers must handle a response that omits content groups or
     * programs.
     */
    data class GetContentLayoutResponse(
        val id: String = "",
        val contentGroups: List<ContentGroup>? = null,
        val programs: List<ProgramListing>? = null
    )

    data class ProgramsResponse(
        val programs: List<Program>? = null
    )

    data class ProgramListingResponse(
        val contentGroups: List<ContentGroup>? = null,
        val programs: List<ProgramListing>? = null
    )

    /**
     * Builds the entity field by field so that contentGroups can be converted before it is stored.
     */
    class ProgramListingJsonDeserializer :
        JsonDeserializer<ProgramListing> {
        override fun deserialize(
            json: JsonElement?,
            typeOfT: Type?,
            context: JsonDeserializationContext?
        ): ProgramListing {
            // A null element still yields a ProgramListing, with the default empty id and every
            // other field null.
            val jsonObject = json?.asJsonObject
            return ProgramListing().apply {
                jsonObject?.let {
                    // The id is read directly, while every other field goes through getNullable
                    // and stays null when that returns null.
                    id = it["id"].asString
                    name = it.getNullable("name")?.asString
                    description = it.getNullable("description")?.asString
                    moduleCount = it.getNullable("moduleCount")?.asInt
                    previewImageURL = it.getNullable("previewImageURL")?.asString
                    thumbnailImageURL = it.getNullable("thumbnailImageURL")?.asString
                    // The parsed value becomes the string that ProgramListing.isLocked later
                    // searches for the subscription group.
                    contentGroups = ContentGroupsUtils.parseContentGroupsCloudField(it.getNullable("contentGroups"))
                    sortOrder = it.getNullable("sortOrder")?.asInt
                }
            }
        }
    }

    data class ProgramResponse(
        val program: Program? = null
    )
}
