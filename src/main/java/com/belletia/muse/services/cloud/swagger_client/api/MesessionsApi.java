package com.belletia.muse.services.cloud.swagger_client.api;

import com.belletia.muse.services.cloud.swagger_client.model.GetMeSessionTimeSeriesSchema;
import com.belletia.muse.services.cloud.swagger_client.model.GetMeSessionsResponse;
import com.belletia.muse.services.cloud.swagger_client.model.GetMeSessionsSessionJournalSchema;
import com.belletia.muse.services.cloud.swagger_client.model.GetMeSessionsSessionResponse;
import com.belletia.muse.services.cloud.swagger_client.model.PutMeSessionsSessionRequest;

import io.reactivex.Completable;
import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Session endpoints. sessionId fills the {session_id} segment, and Retrofit throws
 * IllegalArgumentException when it is null. The value is percent-encoded, so a "/" in an id stays
 * inside one segment instead of adding path levels. Delete, get and put all address
 * "me/sessions/{session_id}" and differ only in HTTP method. In putMeSessionsSession the
 * registered converter serializes data, and a null data makes Retrofit throw before any request is
 * sent, so a body must always be supplied. The six Muse-App and Muse-Client-Device headers are
 * positional Strings in the same order in delete, get and put, so reordering one signature breaks
 * callers without a compile error. Each null header is dropped. getMeSessions pages with limit and
 * cursor and filters with type, all of which may be null. Completable methods complete on any 2xx
 * status and error on others.
 */
public interface MesessionsApi {
/**
 * 
 * Delete a session
 * 
 * @param sessionId Session ID (required)
 * @return Completable
 */
@DELETE("me/sessions/{session_id}")
@Headers({
    "Content-Type:application/json"
})
Completable deleteMeSessionsSession(@Header("Authorization") String authorization, @Path("session_id") String sessionId, @Header("Accept-Language") String language, @Header("Muse-App-Name") String museAppName, @Header("Muse-App-Version") String museAppVersion, @Header("Muse-Client-Device-OS") String museClientDeviceOs, @Header("Muse-Client-Device-OS-Version") String museClientDeviceOsVersion, @Header("Muse-Client-Device-Model") String museClientDeviceModel, @Header("Muse-Client-Device-MAC-Address") String museClientDeviceMacAddress);

/**
 * 
 * Get users&#39;s sessions.
 * 
 * @param limit Limit items returned (optional)
 * @param cursor Cursor to initiate response at (optional)
 * @param type Optional filter to only return a certain type of session (optional)
 * @param xFields An optional fields mask
 * @return Observable&lt;GetMeSessionsResponse&gt;
 */
@GET("me/sessions")
@Headers({
    "Content-Type:application/json"
})
Observable<GetMeSessionsResponse> getMeSessions(@Header("Authorization") String authorization, @Header("Accept-Language") String language, @Query("limit") Integer limit, @Query("cursor") String cursor, @Query("type") String type, @Header("X-Fields") String xFields);

/**
 * 
 * Get users&#39;s session information by Session id.
 * 
 * @param sessionId Session ID (required)
 * @param xFields An optional fields mask
 * @return Observable&lt;GetMeSessionsSessionResponse&gt;
 */
@GET("me/sessions/{session_id}")
@Headers({
    "Content-Type:application/json"
})
Observable<GetMeSessionsSessionResponse> getMeSessionsSession(@Header("Authorization") String authorization, @Path("session_id") String sessionId, @Header("Accept-Language") String language, @Header("Muse-App-Name") String museAppName, @Header("Muse-App-Version") String museAppVersion, @Header("Muse-Client-Device-OS") String museClientDeviceOs, @Header("Muse-Client-Device-OS-Version") String museClientDeviceOsVersion, @Header("Muse-Client-Device-Model") String museClientDeviceModel, @Header("Muse-Client-Device-MAC-Address") String museClientDeviceMacAddress, @Header("X-Fields") String xFields);

/**
 * 
 * Get the journal attached to a session
 * 
 * @param sessionId Session ID (required)
 * @param xFields An optional fields mask
 * @return Observable&lt;GetMeSessionsSessionJournalSchema&gt;
 */
@GET("me/sessions/{session_id}/journal")
@Headers({
    "Content-Type:application/json"
})
Observable<GetMeSessionsSessionJournalSchema> getMeSessionsSessionJournal(@Header("Authorization") String authorization, @Path("session_id") String sessionId, @Header("Accept-Language") String language, @Header("X-Fields") String xFields);

/**
 * 
 * Get the time series of a session.
 * 
 * @param sessionId Session ID (required)
 * @param xFields An optional fields mask
 * @return Observable&lt;GetMeSessionTimeSeriesSchema&gt;
 */
@GET("me/sessions/{session_id}/time_series")
@Headers({
    "Content-Type:application/json"
})
Observable<GetMeSessionTimeSeriesSchema> getMeSessionsTimeSeries(@Header("Authorization") String authorization, @Path("session_id") String sessionId, @Header("Accept-Language") String language, @Header("X-Fields") String xFields);

/**
 * 
 * Share a session
 * 
 * @param sessionId Session ID (required)
 * @return Completable
 */
@Headers({
    "Content-Type:application/json"
})
@POST("me/sessions/{session_id}/share")
Completable postMeSessionsSessionShare(@Header("Authorization") String authorization, @Path("session_id") String sessionId, @Header("Accept-Language") String language);

/**
 * 
 * @param sessionId Session ID (required)
 * @param data  (optional)
 * @return Completable
 */
@Headers({
    "Content-Type:application/json"
})
@PUT("me/sessions/{session_id}")
Completable putMeSessionsSession(@Header("Authorization") String authorization, @Path("session_id") String sessionId, @Body PutMeSessionsSessionRequest data, @Header("Accept-Language") String language, @Header("Muse-App-Name") String museAppName, @Header("Muse-App-Version") String museAppVersion, @Header("Muse-Client-Device-OS") String museClientDeviceOs, @Header("Muse-Client-Device-OS-Version") String museClientDeviceOsVersion, @Header("Muse-Client-Device-Model") String museClientDeviceModel, @Header("Muse-Client-Device-MAC-Address") String museClientDeviceMacAddress);

}
