/*
 * Retrofit endpoints, as RxJava Singles, for meditations by id and the presleep collection.
 */
package com.belletia.muse.user.guidance_content

import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Query

interface GuidanceContentApi {

    companion object {
        const val PRESLEEP_COLLECTION_ID = "C53"
    }

    @GET("meditations")
    fun getMeditations(@Query("ids") ids: String): Single<MeditationsResponse>


    /**
     * The collection id is fixed at compile time; the filter travels as a header.
     */
    @GET("collections/$PRESLEEP_COLLECTION_ID")
    @Headers("Content-Type:application/json")
    fun getSleepCollection(@Header("Muse-Filter-Tags")filter: String): Single<CollectionResponse>
}
