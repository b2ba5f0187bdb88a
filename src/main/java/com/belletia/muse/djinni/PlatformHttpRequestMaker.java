/*
 * Declares the HTTP operations a platform must supply, each taking a relative URL, a
 * slash-escaping flag and a content type. Every request method returns void and takes a handler,
 * so results arrive through callbacks rather than return values: the file download reports to a
 * CloudBinaryResponseHandler, the others to a CloudResponseHandler.
 */
package com.belletia.muse.djinni;

import java.util.HashMap;

@SuppressWarnings("ALL")
public abstract class PlatformHttpRequestMaker {
    public abstract void setAcceptLanguage(String acceptLanguage);

    public abstract void makeGetRequest(String urlRelative, boolean useSlashEscapes, /*nullable*/ HashMap<String,String> params, String contentType, CloudResponseHandler responseHandler);

    public abstract void makeJsonPostRequest(String urlRelative, boolean useSlashEscapes, String jsonString, String contentType, CloudResponseHandler responseHandler);

    public abstract void makeDownloadFileRequest(String urlRawRelative, boolean useSlashEscapes, String filePath, String contentType, CloudBinaryResponseHandler binaryResponseHandler);

    public abstract void makeUploadFileRequest(String urlRelative, String filePath, HashMap<String,String> params, boolean useSlashEscapes, String contentType, CloudResponseHandler responseHandler);

    public abstract void makePostRequest(String urlRelative, boolean useSlashEscapes, /*nullable*/ HashMap<String,String> files, /*nullable*/ HashMap<String,String> params, String contentType, CloudResponseHandler responseHandler);
}
