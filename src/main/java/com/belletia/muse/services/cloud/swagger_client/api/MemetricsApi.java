/*
 * Defines a Retrofit endpoint that reads GET me/metrics into a GetMeMetricsSchema, sending the
 * caller's authorization, language and optional fields mask as request headers.
 */
package com.belletia.muse.services.cloud.swagger_client.api;

import com.belletia.muse.services.cloud.swagger_client.model.GetMeMetricsSchema;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;

/**
 * Retrofit leaves out any header whose argument is null.
 */
public interface MemetricsApi {
/**
 * 
 * Get users&#39;s metric information.
 * 
 * @param xFields An optional fields mask
 * @return Observable&lt;GetMeMetricsSchema&gt;
 */
@GET("me/metrics")
@Headers({
    "Content-Type:application/json"
})
Observable<GetMeMetricsSchema> getMeMetrics(@Header("Authorization") String authorization, @Header("Accept-Language") String language, @Header("X-Fields") String xFields);

}
