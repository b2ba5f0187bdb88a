/*
 * Exposes GET me/token as getMeToken, which Retrofit runs when its Observable is subscribed,
 * sending the three arguments as Authorization, Accept-Language and X-Fields headers and decoding
 * the body into GetMeTokenResponse.
 */
package com.belletia.muse.services.cloud.swagger_client.api;

import com.belletia.muse.services.cloud.swagger_client.model.GetMeTokenResponse;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;

public interface MetokenApi {
/**
 * 
 * Get user&#39;s token information.
 * 
 * @param xFields An optional fields mask
 * @return Observable&lt;GetMeTokenResponse&gt;
 */
@GET("me/token")
@Headers({
    "Content-Type:application/json"
})
Observable<GetMeTokenResponse> getMeToken(@Header("Authorization") String authorization, @Header("Accept-Language") String language, @Header("X-Fields") String xFields);

}
