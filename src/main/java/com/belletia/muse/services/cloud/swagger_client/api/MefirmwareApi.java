package com.belletia.muse.services.cloud.swagger_client.api;

import com.belletia.muse.services.cloud.swagger_client.model.DownloadFirmwareSchema;

import io.reactivex.Completable;
import io.reactivex.Observable;

import okhttp3.MultipartBody;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface MefirmwareApi {
/**
 * 
 * Get Muse firmware download information.
 * 
 * @param serialNumber Headset serial number (optional)
 * @param macAddress Headset MAC address (optional)
 * @param currentFirmwareVersion Current firmware version of the headset (optional)
 * @param forceUpdate Force update flag (optional)
 * @param xFields An optional fields mask
 * @return Observable&lt;DownloadFirmwareSchema&gt;
 */
@GET("me/firmware/download")
@Headers({
    "Content-Type:application/json"
})
Observable<DownloadFirmwareSchema> getMuseDownloadFirmware(@Header("Authorization") String authorization, @Query("serial_number") String serialNumber, @Query("mac_address") String macAddress, @Query("current_firmware_version") String currentFirmwareVersion, @Header("Accept-Language") String language, @Header("Muse-App-Name") String museAppName, @Header("Muse-App-Version") String museAppVersion, @Header("Muse-Client-Device-OS") String museClientDeviceOs, @Header("Muse-Client-Device-OS-Version") String museClientDeviceOsVersion, @Header("Muse-Client-Device-Model") String museClientDeviceModel, @Header("Muse-Client-Device-MAC-Address") String museClientDeviceMacAddress, @Query("force_update") String forceUpdate, @Header("X-Fields") String xFields);

/**
 * 
 * Upload a Muse firmware file.
 * 
 * @param file File to be submitted
 * @param museVersionNumber Muse version number (optional)
 * @param firmwareVersion Firmware version (optional)
 * @param uploadKey Your upload key (optional)
 * @param os Operating system code (optional)
 * @return Completable
 */
@Multipart
@POST("me/firmware/upload")
Completable postMuseUploadFirmware(@Header("Authorization") String authorization, @Part MultipartBody.Part file, @Part("muse_version_number") Integer museVersionNumber, @Part("firmware_version") String firmwareVersion, @Part("upload_key") String uploadKey, @Part("os") String os, @Header("Accept-Language") String language);

}
