package com.belletia.muse.services.cloud.swagger_client.api;

import com.belletia.muse.services.cloud.swagger_client.model.GetMeGoalsCurrentSchema;
import com.belletia.muse.services.cloud.swagger_client.model.GetMeGoalsNextSchema;
import com.belletia.muse.services.cloud.swagger_client.model.GetMeGoalsPastSchema;

import io.reactivex.Completable;
import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.PUT;
import retrofit2.http.Query;

/**
 * Goal endpoints. "me/goals/next" is read with GET and set with PUT. The new goal travels in the
 * goal query parameter rather than a body, so passing null leaves it out of the URL. The
 * past-goals call pages with limit and cursor, and either may be null. Completable finishes on a
 * 2xx response and signals an error otherwise.
 */
public interface MegoalsApi {
/**
 * 
 * Get users&#39;s current goal information.
 * 
 * @param xFields An optional fields mask
 * @return Observable&lt;GetMeGoalsCurrentSchema&gt;
 */
@GET("me/goals/current")
@Headers({
    "Content-Type:application/json"
})
Observable<GetMeGoalsCurrentSchema> getMeGoalsCurrent(@Header("Authorization") String authorization, @Header("Accept-Language") String language, @Header("X-Fields") String xFields);

/**
 * 
 * Get users&#39;s next goal information.
 * 
 * @param xFields An optional fields mask
 * @return Observable&lt;GetMeGoalsNextSchema&gt;
 */
@GET("me/goals/next")
@Headers({
    "Content-Type:application/json"
})
Observable<GetMeGoalsNextSchema> getMeGoalsNext(@Header("Authorization") String authorization, @Header("Accept-Language") String language, @Header("X-Fields") String xFields);

/**
 * 
 * Get users&#39;s previous goals
 * 
 * @param limit The number of items to be returned (optional)
 * @param cursor A pagination cursor (optional)
 * @param xFields An optional fields mask
 * @return Observable&lt;GetMeGoalsPastSchema&gt;
 */
@GET("me/goals/past")
@Headers({
    "Content-Type:application/json"
})
Observable<GetMeGoalsPastSchema> getMeGoalsPast(@Header("Authorization") String authorization, @Header("Accept-Language") String language, @Query("limit") Integer limit, @Query("cursor") String cursor, @Header("X-Fields") String xFields);

/**
 * 
 * Set users&#39;s next goal.
 * 
 * @param goal New goal (optional)
 * @return Completable
 */
@Headers({
    "Content-Type:application/json"
})
@PUT("me/goals/next")
Completable putMeGoalsNext(@Header("Authorization") String authorization, @Query("goal") Integer goal, @Header("Accept-Language") String language);

}
