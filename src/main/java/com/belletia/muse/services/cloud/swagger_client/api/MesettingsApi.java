/*
 * Reads and writes the user's settings at me/settings through Retrofit: getMeSettings fetches them
 * as a GetMeSettingsSchema, while putMeSettings sends a PostMeSettingsSchema serialized as the
 * JSON request body.
 */
package com.belletia.muse.services.cloud.swagger_client.api;

import com.belletia.muse.services.cloud.swagger_client.model.GetMeSettingsSchema;
import com.belletia.muse.services.cloud.swagger_client.model.PostMeSettingsSchema;

import io.reactivex.Completable;
import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.PUT;

/**
 * Reading and writing use different model types, so fetched settings must be copied into a
 * PostMeSettingsSchema before they are sent back; the PUT's Completable carries no response body,
 * only completion or an error.
 */
public interface MesettingsApi {
/**
 * 
 * Get user&#39;s settings.
 * 
 * @param xFields An optional fields mask
 * @return Observable&lt;GetMeSettingsSchema&gt;
 */
@GET("me/settings")
@Headers({
    "Content-Type:application/json"
})
Observable<GetMeSettingsSchema> getMeSettings(@Header("Authorization") String authorization, @Header("Accept-Language") String language, @Header("X-Fields") String xFields);

/**
 * 
 * Set users&#39;s settings.
 * 
 * @param data  (optional)
 * @return Completable
 */
@Headers({
    "Content-Type:application/json"
})
@PUT("me/settings")
Completable putMeSettings(@Header("Authorization") String authorization, @Body PostMeSettingsSchema data, @Header("Accept-Language") String language);

}
