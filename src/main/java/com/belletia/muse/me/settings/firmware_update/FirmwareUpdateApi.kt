/*
 * Retrofit interface that requests a firmware download for a headband, identified by serial
 * number, MAC address and current version. The parsed response arrives as an RxJava Observable.
 */
package com.belletia.muse.me.settings.firmware_update

import com.google.gson.JsonArray
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

interface FirmwareUpdateApi {

    /**
     * Every call sends a fixed client OS header.
     */
    @Headers("Muse-Client-Device-OS:android")
    @GET("me/firmware/download")
    fun downloadFirmware(
        @Query("serial_number") serialNumber: String,
        @Query("mac_address") macAddress: String,
        @Query("current_firmware_version") currentFirmwareVersion: String,
        @Query("force_update") forceUpdate: Boolean,
    ): Observable<FirmwareUpdateResponse>

    /**
     * firmware is nullable, so a response with no firmware object yields null here.
     */
    data class FirmwareUpdateResponse(
        val firmware: FirmwareUpdate?,
    )

    data class FirmwareUpdate(
        val firmwareVersion: String,
        val checksum: String,
        val image: JsonArray,
        val pagesUsed: Int,
    )
}
