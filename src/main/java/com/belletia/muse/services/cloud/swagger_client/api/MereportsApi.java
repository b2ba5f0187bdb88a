package com.belletia.muse.services.cloud.swagger_client.api;

import com.belletia.muse.services.cloud.swagger_client.model.GetMeReportsResponse;

import io.reactivex.Observable;

import org.threeten.bp.OffsetDateTime;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Query;

/**
 * Unlike the other services, this call sends no Authorization header. The date bounds are query
 * values, written by a registered string converter if one exists and otherwise by
 * OffsetDateTime.toString(). Every null argument is omitted from the request.
 */
public interface MereportsApi {
/**
 * 
 * Obtain reports
 * 
 * @param researchKey Research key (optional)
 * @param userId User ids (optional)
 * @param sessionId Session ids (optional)
 * @param dateStart From date to query (optional)
 * @param dateEnd Until date to query (optional)
 * @param limit Maximum number of entries (optional)
 * @param order Query order (optional)
 * @param xFields An optional fields mask
 * @return Observable&lt;GetMeReportsResponse&gt;
 */
@GET("me/reports")
@Headers({
    "Content-Type:application/json"
})
Observable<GetMeReportsResponse> getMeReports(@Query("research_key") String researchKey, @Query("user_id") String userId, @Query("session_id") String sessionId, @Query("date_start") OffsetDateTime dateStart, @Query("date_end") OffsetDateTime dateEnd, @Query("limit") Integer limit, @Query("order") Integer order, @Header("X-Fields") String xFields);

}
