/*
 * Describes one Retrofit call, getMeUserHistogram, which issues GET me/histogram and parses the
 * reply into GetMeUserHistogramSchema; the request is made when the returned Observable is
 * subscribed, not when the method is called.
 */
package com.belletia.muse.services.cloud.swagger_client.api;

import com.belletia.muse.services.cloud.swagger_client.model.GetMeUserHistogramSchema;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;

public interface MehistogramApi {
/**
 * 
 * Get overview histogram information.
 * 
 * @param xFields An optional fields mask
 * @return Observable&lt;GetMeUserHistogramSchema&gt;
 */
@GET("me/histogram")
@Headers({
    "Content-Type:application/json"
})
Observable<GetMeUserHistogramSchema> getMeUserHistogram(@Header("Authorization") String authorization, @Header("Accept-Language") String language, @Header("X-Fields") String xFields);

}
