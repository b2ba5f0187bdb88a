/*
 * Retrofit interface with one GET call. The call sends device identifiers, the force flag and the
 * optional firmware version and bsp as query parameters, and emits the parsed response through an
 * RxJava Observable. Retrofit leaves out query parameters whose value is null.
 */
package com.belletia.muse.main.me.settings.firmware_update

import com.google.gson.JsonArray
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

/**
 * API to get information about the latest FW version for the given device and its package
 * for download.
 */
interface FirmwareUpdateApi {
    /**
     * Adds the client OS header to this request.
     */
    @Headers("Muse-Client-Device-OS:android")
    @GET("me/firmware/download")
    fun downloadFirmware(
        @Query("serial_number") serialNumber: String,
        @Query("mac_address") macAddress: String,
        @Query("current_firmware_version") currentFirmwareVersion: String?,
        @Query("bsp") bsp: String?,
        @Query("force_update") forceUpdate: Boolean
    ): Observable<FirmwareUpdateResponse>

    /**
     * firmware is nullable, so a response may carry no update.
     */
    data class FirmwareUpdateResponse(
        val firmware: FirmwareUpdate?
    )

    /**
     * image stays a raw Gson JsonArray rather than a typed list.
     */
    data class FirmwareUpdate(
        val firmwareVersion: String,
        val checksum: String,
        val image: JsonArray,
        val pagesUsed: Int
    )
}
