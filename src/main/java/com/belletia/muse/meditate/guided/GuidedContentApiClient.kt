/*
 * Fetches guided content, meaning lists and single collections or courses, from a CMS base URL
 * that is read from UrlPrefStorage on every access, so a changed URL applies to the next request.
 * Each public fetch sends a header built from the filter tags and goes through callCloudEndpoint,
 * which wraps the caller's callback in a ResponseHandler. A raw response is checked first by
 * responseError for status codes and then for a 404 error body. Only if both pass is it parsed
 * with Gson into the typed result, with JourneysItem handled by FmodJsonDeserializer. Results
 * reach the callback as ApiResult.Success or ApiResult.Failure.
 */
package com.belletia.muse.meditate.guided

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.belletia.muse.djinni.CloudResponseHandler
import com.belletia.muse.me.settings.developer_options.cms_url.UrlPrefStorage
import com.belletia.muse.services.cloud.FmodJsonDeserializer
import com.belletia.muse.services.cloud.RequestMaker
import com.belletia.muse.user.fmod_content.JourneysItem
import com.belletia.muse.user.guidance_content.CollectionResponse
import java.util.Date
import javax.inject.Inject

class GuidedContentApiClient @Inject constructor(
    private val urlStorage: UrlPrefStorage
) {

    private val requestMaker: RequestMaker = RequestMaker.instance()

    /**
     * These are getters, re-evaluated on every access. Base and path are joined without a
     * separator, so the stored base URL must end with one.
     */
    private val coursesEndpoint: String
        get() = "${urlStorage.cmsBaseUrl}${ApiConstants.COURSES_PATH_PART}"
    private val collectionsEndpoint: String
        get() = "${urlStorage.cmsBaseUrl}${ApiConstants.COLLECTIONS_PATH_PART}"

    /**
     * For id "abc" this gives the collections endpoint followed by "/abc".
     */
    fun getCollectionUrl(collectionId: String): String {
        return "$collectionsEndpoint/$collectionId";
    }

    fun fetchAllCollections(
        contentFilterTags: List<String>,
        handler: (ApiResult<CollectionsListResponse>) -> Unit
    ) {
        val headers = ApiConstants.getRequestHeader(contentFilterTags)

        // Builds the same Gson setup as extractFromJson, but inline.
        callCloudEndpoint(
            endpoint = collectionsEndpoint,
            customHeaders = mapOf(headers),
            handler = handler,
            extractResponse = { response ->
                val gsonBuilder = GsonBuilder()
                gsonBuilder.registerTypeAdapter(
                    JourneysItem::class.java,
                    FmodJsonDeserializer()
                )
                val gson = gsonBuilder.create()
                gson.fromJson(response, CollectionsListResponse::class.java)
            }
        )
    }

    fun fetchCollectionByUrl(
        url: String,
        contentFilterTags: List<String>,
        handler: (ApiResult<CollectionResponse>) -> Unit
    ) {
        callCloudEndpoint(
            endpoint = url,
            customHeaders = mapOf(ApiConstants.getRequestHeader(contentFilterTags)),
            handler = handler,
            extractResponse = { extractFromJson<CollectionResponse>(it) }
        )
    }

    fun fetchAllCourses(
        contentFilterTags: List<String>,
        handler: (ApiResult<CoursesListResponse>) -> Unit
    ) {
        callCloudEndpoint(
            endpoint = coursesEndpoint,
            customHeaders = mapOf(ApiConstants.getRequestHeader(contentFilterTags)),
            handler = handler,
            extractResponse = { extractFromJson<CoursesListResponse>(it) }
        )
    }

    fun fetchCourseByUrl(
        url: String,
        contentFilterTags: List<String>,
        handler: (ApiResult<CourseResponse>) -> Unit
    ) {
        callCloudEndpoint(
            endpoint = url,
            customHeaders = mapOf(ApiConstants.getRequestHeader(contentFilterTags)),
            handler = handler,
            extractResponse = { extractFromJson<CourseResponse>(it) }
        )
    }

    /**
     * customHeaders defaults to empty, but every caller in this class passes the filter-tag
     * header.
     */
    private fun <T> callCloudEndpoint(
        endpoint: String,
        customHeaders: Map<String, String> = emptyMap(),
        handler: (ApiResult<T>) -> Unit,
        extractResponse: (String) -> T,
    ) {
        ResponseHandler().apply {
            errorHandler = { error ->
                handler(ApiResult.Failure(error))
            }
            successHandler = { json ->
                // A body carrying status 404 means the content is unavailable
                val error: CollectionResponseError? = try {
                    Gson().fromJson(
                        json,
                        CollectionResponseError::class.java
                    )
                } catch (e: Exception) {
                    null
                }
                if (error?.status == 404) {
                    handler(ApiResult.Failure(ContentApiFetchingError.CONTENT_UNAVAILABLE))
                } else {
                    // A body that extractResponse cannot parse is reported as INVALID_JSON_FORMAT.
                    val result: ApiResult<T> = try {
                        ApiResult.Success(extractResponse(json))
                    } catch (e: Exception) {
                        ApiResult.Failure(ContentApiFetchingError.INVALID_JSON_FORMAT)
                    }
                    handler(result)
                }
            }
        }.let { responseHandler ->
            requestMaker.makeGetRequest(
                endpoint,
                false,
                customHeaders,
                HashMap(),
                Date().time.toString(),
                responseHandler
            )
        }
    }
    
    /**
     * Returns INVALID_SERVER_RESPONSE when Gson yields null, as it does for an empty body, or
     * cannot parse the body as a JSON object. A known status string maps to an error. A missing
     * or unrecognised status returns null, which lets the response continue as a success.
     */
    private fun responseError(response: String): ContentApiFetchingError? {
        val jsonObject = try {
            Gson().fromJson(response, JsonObject::class.java)
        } catch (e: Exception) {
            null
        } ?: return ContentApiFetchingError.INVALID_SERVER_RESPONSE
        return if (jsonObject.has("status")) {
            when (jsonObject.get("status").asString) {
                "IX000" -> ContentApiFetchingError.OFFLINE
                "IX008" -> ContentApiFetchingError.UNKNOWN_ERROR
                else -> null
            }
        } else null
    }

    /**
     * The function must be inline and T reified so that T::class.java is available at run time for
     * Gson.
     */
    private inline fun <reified T> extractFromJson(json: String): T {
        val gsonBuilder = GsonBuilder()
        gsonBuilder.registerTypeAdapter(
            JourneysItem::class.java,
            FmodJsonDeserializer()
        )
        val gson = gsonBuilder.create()
        return gson.fromJson(json, T::class.java)
    }

    private class ApiConstants {
        companion object {
            const val COLLECTIONS_PATH_PART = "collections"
            const val COURSES_PATH_PART = "courses"
            private const val FILTER_TAGS_KEY = "Muse-Filter-Tags"

            /**
             * For ["sleep", "focus"] this gives the header value "sleep,focus". An empty list
             * sends the header with an empty value.
             */
            fun getRequestHeader(contentFilterTags: List<String>): Pair<String, String> {
                return FILTER_TAGS_KEY to contentFilterTags.joinToString(",")
            }
        }
    }

    /**
     * Declared inner so it can call the outer responseError.
     */
    private inner class ResponseHandler : CloudResponseHandler() {
        var errorHandler: ((ContentApiFetchingError) -> Unit)? = null
        var successHandler: ((String) -> Unit)? = null

        /**
         * A null response is ignored entirely, and neither handler is invoked.
         */
        override fun handleResponse(response: String?) {
            response?.let {
                responseError(it)?.let { error ->
                    errorHandler?.invoke(error)
                    // This returns from handleResponse itself, because let is inline, so the
                    // success handler never runs after an error has been reported.
                    return
                }
                successHandler?.invoke(it)
            }
        }
    }
}
