/*
 * Declares the Retrofit call getMeSummaries, a GET on me/summaries whose JSON reply becomes a
 * GetMeSummariesSchema delivered by the returned Observable, with authorization, language and
 * field mask sent as headers.
 */
package com.belletia.muse.services.cloud.swagger_client.api;

import com.belletia.muse.services.cloud.swagger_client.model.GetMeSummariesSchema;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;

public interface MesummariesApi {
/**
 * 
 * Get users&#39;s summary information.
 * 
 * @param xFields An optional fields mask
 * @return Observable&lt;GetMeSummariesSchema&gt;
 */
@GET("me/summaries")
@Headers({
    "Content-Type:application/json"
})
Observable<GetMeSummariesSchema> getMeSummaries(@Header("Authorization") String authorization, @Header("Accept-Language") String language, @Header("X-Fields") String xFields);

}
