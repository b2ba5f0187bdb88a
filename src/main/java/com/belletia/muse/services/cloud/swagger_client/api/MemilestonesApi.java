/*
 * Maps getMeMilestones to GET me/milestones: Retrofit turns the three string arguments into the
 * Authorization, Accept-Language and X-Fields headers, and the Observable emits the decoded
 * GetMeMilestonesSchema once subscribed.
 */
package com.belletia.muse.services.cloud.swagger_client.api;

import com.belletia.muse.services.cloud.swagger_client.model.GetMeMilestonesSchema;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;

public interface MemilestonesApi {
/**
 * 
 * Get users&#39;s milestones information.
 * 
 * @param xFields An optional fields mask
 * @return Observable&lt;GetMeMilestonesSchema&gt;
 */
@GET("me/milestones")
@Headers({
    "Content-Type:application/json"
})
Observable<GetMeMilestonesSchema> getMeMilestones(@Header("Authorization") String authorization, @Header("Accept-Language") String language, @Header("X-Fields") String xFields);

}
