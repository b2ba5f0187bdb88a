package com.belletia.muse.services.cloud.swagger_client.api;

import com.belletia.muse.services.cloud.swagger_client.model.GetMeChallengesCompletionSchema;
import com.belletia.muse.services.cloud.swagger_client.model.GetMeChallengesCurrentSchema;
import com.belletia.muse.services.cloud.swagger_client.model.GetMeChallengesPastSchema;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Query;

/**
 * Retrofit service for the challenge endpoints. Each path is relative and resolves against the
 * base URL of the Retrofit instance. A null query or header argument is left out of the request,
 * so any optional value may be passed as null. Arguments are positional and several are adjacent
 * Strings, so in getMeChallengesCompletion a swap of sessionType and language still compiles.
 */
public interface MechallengesApi {
/**
 * 
 * Get current challenge completion requirements
 * 
 * @param sessionLength Length of the session (optional)
 * @param startTime Start time of the session (optional)
 * @param sessionType Type of the session (optional)
 * @param xFields An optional fields mask
 * @return Observable&lt;GetMeChallengesCompletionSchema&gt;
 */
@GET("me/challenges/challenge_completion_requirements")
@Headers({
    "Content-Type:application/json"
})
Observable<GetMeChallengesCompletionSchema> getMeChallengesCompletion(@Header("Authorization") String authorization, @Query("session_length") Integer sessionLength, @Query("start_time") String startTime, @Query("session_type") String sessionType, @Header("Accept-Language") String language, @Header("X-Fields") String xFields);

/**
 * 
 * Get users&#39; current challenges
 * 
 * @param xFields An optional fields mask
 * @return Observable&lt;GetMeChallengesCurrentSchema&gt;
 */
@GET("me/challenges/current")
@Headers({
    "Content-Type:application/json"
})
Observable<GetMeChallengesCurrentSchema> getMeChallengesCurrent(@Header("Authorization") String authorization, @Header("Accept-Language") String language, @Header("X-Fields") String xFields);

/**
 * 
 * Get users&#39;s previous challenges
 * 
 * @param limit The number of items to be returned (optional)
 * @param cursor A pagination cursor (optional)
 * @param xFields An optional fields mask
 * @return Observable&lt;GetMeChallengesPastSchema&gt;
 */
@GET("me/challenges/past")
@Headers({
    "Content-Type:application/json"
})
Observable<GetMeChallengesPastSchema> getMeChallengesPast(@Header("Authorization") String authorization, @Header("Accept-Language") String language, @Query("limit") Integer limit, @Query("cursor") String cursor, @Header("X-Fields") String xFields);

}
