/*
 * Turns callers' GET, form POST, JSON POST, PUT, multipart upload and file download requests into
 * OkHttp requests that share a common header set, sends them through FirebasePerfOkHttpClient, and
 * answers through CloudResponseHandler or CloudBinaryResponseHandler. Failures are reported to the
 * handler as a small JSON string with a status code, not thrown. These failures include an
 * unparsable URL, no reachability, I/O errors, timeouts and a body that fails to parse as a JSON
 * object. A single process-wide instance is created by init and fetched with instance(), so init
 * must run first. The Accept-Language value stored by setAcceptLanguage is shared by all later
 * requests.
 */
package com.belletia.muse.app.services.cloud;

import android.util.Log;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.belletia.muse.app.services.Filesystem;
import com.belletia.muse.app.services.Logger;
import com.belletia.muse.djinni.CloudBinaryResponseHandler;
import com.belletia.muse.djinni.CloudResponseHandler;
import com.belletia.muse.djinni.PlatformDevice;
import com.belletia.muse.djinni.PlatformHttpRequestMaker;
import com.belletia.muse.djinni.PlatformInternetReachability;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.SocketTimeoutException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import javax.annotation.ParametersAreNonnullByDefault;
import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.BufferedSink;
import okio.BufferedSource;
import okio.Okio;

/**
 * The constructor is private, so instances come only from init.
 */
public class RequestMaker extends PlatformHttpRequestMaker {
    private static final String TAG = "RequestMaker";
    public static final int CONNECT_TIMEOUT_SECONDS = 30;
    public static final int READ_TIMEOUT_SECONDS = 30;
    private static final MediaType MEDIA_TYPE_URL_ENCODED = MediaType.parse("application/x-www-form-urlencoded");
    private static final MediaType MEDIA_TYPE_JSON = MediaType.parse("application/json");
    private static final int DOWNLOAD_CHUNK_SIZE = 8192;

    /**
     * Checked before each async send and again when a call fails, so an offline device is reported
     * with the no-network status instead of a timeout or generic error.
     */
    private final PlatformInternetReachability reachability;
    private final DeviceAccessor device;
    private final OkHttpClient client;
    private final Auth0AuthTokenAccessor authTokenAccessor;
    /**
     * Set by init and read by instance(); calling init again simply replaces it.
     */
    private static RequestMaker instance = null;

    /**
     * Sent as the Accept-Language header on every request built after setAcceptLanguage changes
     * it; requests already built keep the old value.
     */
    private String acceptLanguage = "";

    /**
     * Supplies the os_version and app_version header values for appendHeaders.
     */
    public interface DeviceAccessor {
        String getOsVersion();
        String getAppVersion();
    }

    /**
     * Passes each call straight through to PlatformDevice, so the header values are read anew for
     * every request.
     */
    @Singleton
    public static class DefaultDeviceAccessor implements DeviceAccessor {
        private final PlatformDevice device;

        @Inject
        DefaultDeviceAccessor(PlatformDevice device) {
            this.device = device;
        }

        @Override
        public String getOsVersion() {
            return device.osVersion();
        }

        @Override
        public String getAppVersion() {
            return device.appVersion();
        }
    }

    private RequestMaker(PlatformInternetReachability reachability,
                         DeviceAccessor device,
                         OkHttpClient client,
                         Auth0AuthTokenAccessor authTokenAccessor)
    {
        this.reachability = reachability;
        this.device = device;
        this.client = client;
        this.authTokenAccessor = authTokenAccessor;
    }

    /**
     * Throws a RuntimeException until init has run; nothing is created lazily.
     */
    public static RequestMaker instance() {
        if (instance == null) {
            throw new RuntimeException("instance must be initialized");
        }
        return instance;
    }

    /**
     * Must be called before instance(). Each call builds a new RequestMaker and drops the previous
     * one, so code holding the old reference keeps using the old client and token accessor.
     */
    public static void init(PlatformInternetReachability reachability,
                            DeviceAccessor device,
                            OkHttpClient client,
                            Auth0AuthTokenAccessor authTokenAccessor)
    {
        instance = new RequestMaker(
            reachability,
            device,
            client,
            authTokenAccessor
        );
    }

    @Override
    public void setAcceptLanguage(String language) {
        acceptLanguage = language;
    }

    /**
     * Only a JsonSyntaxException marks the body invalid, and it is logged as non-fatal; any other
     * exception from parsing propagates to the caller.
     */
    private boolean isValidResponse(String response) {
        boolean isValid = true;
        try {
            new Gson().fromJson(response, JsonObject.class);
        } catch (JsonSyntaxException e) {
            Logger.getInstance().logNonFatal(e);
            isValid = false;
        }
        return isValid;
    }

    private String createInternalServerErrorResponse() {
        return createGeneratedResponse("IX008");
    }

    private String createTimeoutErrorResponse() {
        return createGeneratedResponse("IX009");
    }

    private String createNoNetworkErrorResponse() {
        return createGeneratedResponse("IX000");
    }

    /**
     * Produces the body handed to handlers on local failures, so it passes isValidResponse. For
     * example, createTimeoutErrorResponse yields {"status":"IX009","details":"generated"}.
     */
    private String createGeneratedResponse(String status) {
        JsonObject response = new JsonObject();
        response.addProperty("status", status);
        response.addProperty("details", "generated");

        return response.toString();
    }

    @Override
    public void makeGetRequest(String url, boolean authorizationHeader, HashMap<String, String> parameters, String localTimestamp, CloudResponseHandler handler) {
        HttpUrl urlRef = createUrl(url, parameters);
        if (urlRef != null) {
            Request.Builder requestBuilder = new Request.Builder().url(urlRef);
            appendHeaders(authorizationHeader, localTimestamp, requestBuilder);
            Request request = requestBuilder
                    .build();

            enqueueRequest(request, handler);
        } else {
            handler.handleResponse(createInternalServerErrorResponse());
        }
    }

    /**
     * Works like the override, but extraHeaders are added after the standard headers. addHeader
     * appends, so a key such as Accept-Language given here produces a second value rather than
     * replacing the first. extraHeaders must be non-null.
     */
    public void makeGetRequest(String url, boolean authorizationHeader, Map<String, String> extraHeaders, HashMap<String, String> parameters, String localTimestamp, CloudResponseHandler handler) {
        HttpUrl urlRef = createUrl(url, parameters);
        if (urlRef != null) {
            Request.Builder requestBuilder = new Request.Builder().url(urlRef);
            appendHeaders(authorizationHeader, localTimestamp, requestBuilder);
            if (!extraHeaders.isEmpty()) {
                appendCustomHeaders(extraHeaders, requestBuilder);
            }
            Request request = requestBuilder.build();

            enqueueRequest(request, handler);
        } else {
            handler.handleResponse(createInternalServerErrorResponse());
        }
    }

    @Override
    public void makePostRequest(String url, boolean authorizationHeader, HashMap<String, String> headerProperties, HashMap<String, String> data, String localTimestamp, CloudResponseHandler handler) {
        StringBuilder payload = new StringBuilder();
        for (String key : data.keySet()) {
            try {
                // Each pair ends with '&', e.g. {a: "x y"} gives "a=x+y&"; the trailing separator
                // is cut afterwards. Pair order follows the HashMap's iteration order.
                payload.append(String.format("%s=%s&", key, URLEncoder.encode(data.get(key), "UTF-8")));
            } catch (UnsupportedEncodingException e) {
                Logger.getInstance().logNonFatal(e);
                Log.e(TAG, "UTF-8 is no supported", e);
            }
        }
        // Drops the last '&', turning "a=1&b=2&" into "a=1&b=2"; an empty map sends an empty body.
        String data_string = data.size() > 0 ? payload.substring(0, payload.length()-1) : "";
        HttpUrl urlRef = createUrl(url, headerProperties);
        if (urlRef != null) {
            Request.Builder requestBuilder = new Request.Builder()
                    .url(urlRef)
                    .post(RequestBody.create(MEDIA_TYPE_URL_ENCODED, data_string));
            appendHeaders(authorizationHeader, localTimestamp, requestBuilder);
            Request request = requestBuilder
                    .build();

            enqueueRequest(request, handler);
        } else {
            handler.handleResponse(createInternalServerErrorResponse());
        }
    }

    /**
     * Hand-builds a flat JSON object whose values are URL-encoded strings, e.g. {k: "a b"} becomes
     * {"k":"a+b"}. An empty map yields an empty-string body, not "{}".
     */
    public void makePutRequest(String url, boolean authorizationHeader, HashMap<String, String> fields, String localTimestamp, CloudResponseHandler handler) {
        StringBuilder fields_string = new StringBuilder();
        if (!fields.isEmpty()) {
            fields_string.append("{");
            for (String key : fields.keySet()) {
                try {
                    // After the opening brace the length is 1, so a comma goes only before the
                    // second and later entries.
                    if (fields_string.length() > 1) {
                        fields_string.append(",");
                    }
                    fields_string.append(String.format("\"%s\":\"%s\"", key, URLEncoder.encode(fields.get(key), "UTF-8")));
                } catch (UnsupportedEncodingException e) {
                    Logger.getInstance().logNonFatal(e);
                    Log.e(TAG, "UTF-8 is no supported", e);
                }
            }
            fields_string.append("}");
        }
        makePutRequest(url, authorizationHeader, fields_string.toString(), localTimestamp, handler);
    }

    public void makePutRequest(String url, boolean authorizationHeader, String jsonFields, String localTimestamp, CloudResponseHandler handler) {
        // Passing null parameters leaves the URL unchanged; the body carries all the data.
        HttpUrl urlRef = createUrl(url, null);
        if (urlRef != null) {
            Request.Builder requestBuilder = new Request.Builder()
                    .url(urlRef)
                    .addHeader("Content-Type", "application/json")
                    .put(RequestBody.create(MEDIA_TYPE_JSON, jsonFields));
            appendHeaders(authorizationHeader, localTimestamp, requestBuilder);
            Request request = requestBuilder
                    .build();

            enqueueRequest(request, handler);
        } else {
            handler.handleResponse(createInternalServerErrorResponse());
        }
    }

    @Override
    public void makeJsonPostRequest(String url, boolean authorizationHeader, String jsonString, String localTimestamp, CloudResponseHandler handler) {
        HttpUrl urlRef = createUrl(url, null);
        if (urlRef != null) {
            Request.Builder requestBuilder = new Request.Builder()
                    .url(urlRef)
                    .post(RequestBody.create(MEDIA_TYPE_JSON, jsonString));
            appendHeaders(authorizationHeader, localTimestamp, requestBuilder);
            Request request = requestBuilder
                    .build();

            enqueueRequest(request, handler);
        } else {
            handler.handleResponse(createInternalServerErrorResponse());
        }
    }

    @Override
    public void makeUploadFileRequest(String url, String filePath, HashMap<String, String> parameters, boolean authorizationHeader, String localTimestamp, CloudResponseHandler handler) {
        // RequestBody.create with a File reads the file when the request is written, so filePath
        // must still exist when the call actually runs.
        MediaType MEDIA_TYPE_OCTET_STREAM = MediaType.parse("application/octet-stream");

        // The file part always uses form name and filename "file"; each parameters entry follows
        // as a separate form field.
        MultipartBody.Builder multipartBuilder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addPart(
                        Headers.of("Content-Disposition", "form-data; name=\"file\"; filename=\"file\"",
                                "Content-Transfer-Encoding", "binary"),
                        RequestBody.create(MEDIA_TYPE_OCTET_STREAM, new File(filePath)));
        for (String key : parameters.keySet()) {
            multipartBuilder.addFormDataPart(key, parameters.get(key));
        }

        // An empty map means no query parameters are added.
        HttpUrl urlRef = createUrl(url, new HashMap<String, String>());
        if (urlRef != null) {
            Request.Builder requestBuilder = new Request.Builder()
                .url(urlRef)
                .post(multipartBuilder.build());

            // Authorized uploads go through the async path with its reachability check.
            // Unauthorized ones run synchronously below, block the caller, and skip that check.
            if (authorizationHeader) {
                appendHeaders(true, localTimestamp, requestBuilder);
                Request request = requestBuilder.build();
                enqueueRequest(request, handler);
            } else {
                appendHeaders(false, localTimestamp, requestBuilder);
                Request request = requestBuilder.build();
                // Executes synchronously on the calling thread
                String response;
                try {
                    // Any failure, including a null body, falls into the generic catch.
                    // SocketTimeoutException must be caught first, because the Exception catch
                    // would otherwise report it as an internal error.
                    response = FirebasePerfOkHttpClient.execute(client.newCall(request)).body().string();
                } catch (SocketTimeoutException ex) {
                    Logger.getInstance().logNonFatal(ex);
                    Log.e(TAG, "Error making request", ex);
                    response = createTimeoutErrorResponse();
                } catch (Exception ex) {
                    Logger.getInstance().logNonFatal(ex);
                    Log.e(TAG, "Error making request", ex);
                    response = createInternalServerErrorResponse();
                }

                // Applies the same JSON check as the async path, so a non-JSON server reply
                // reaches the handler as the internal-error body.
                if (!isValidResponse(response)) {
                    response = createInternalServerErrorResponse();
                }
                handler.handleResponse(response);
            }
        } else {
            handler.handleResponse(createInternalServerErrorResponse());
        }
    }

    @Override
    public void makeDownloadFileRequest(String url, boolean authorizationHeader, String saveOnPlatformPath, String localTimestamp, CloudBinaryResponseHandler handler) {
        HttpUrl urlRef = createUrl(url, null);
        if (urlRef != null) {
            Request.Builder requestBuilder = new Request.Builder()
                    .get()
                    .url(urlRef);
            appendHeaders(authorizationHeader, localTimestamp, requestBuilder);

            sendDownloadFileRequest(requestBuilder, saveOnPlatformPath, handler);
        } else {
            handler.handleError(createInternalServerErrorResponse());
        }
    }

    private void sendDownloadFileRequest(Request.Builder builder, String saveOnPlatformPath, CloudBinaryResponseHandler handler) {
        // Checks connectivity before enqueuing, so no call is created while offline.
        if (!reachability.isReachable()) {
            handler.handleError(createNoNetworkErrorResponse());
            return;
        }

        FirebasePerfOkHttpClient.enqueue(client.newCall(builder.build()), new Callback() {
            @Override
            @ParametersAreNonnullByDefault
            public void onFailure(Call call, IOException e) {
                Logger.getInstance().logNonFatal(e);
                // Connectivity is rechecked after the failure, so losing the network mid-call
                // reports no-network rather than a timeout.
                if (!reachability.isReachable()) {
                    handler.handleError(createNoNetworkErrorResponse());
                } else {
                    if (e instanceof SocketTimeoutException) {
                        Log.e(TAG, "SocketTimeoutException", e);
                        handler.handleError(createTimeoutErrorResponse());
                    } else {
                        Log.e(TAG, "Exception", e);
                        handler.handleError(createInternalServerErrorResponse());
                    }
                }
            }

            @Override
            @ParametersAreNonnullByDefault
            public void onResponse(Call call, Response response) throws IOException {
                // Any non-2xx status is treated as an error without reading the body; closing the
                // response releases its connection.
                if (!response.isSuccessful()) {
                    Log.e(TAG, "!response.isSuccessful()");
                    response.close();
                    handler.handleError(createInternalServerErrorResponse());
                    return;
                }

                Filesystem storage = Filesystem.INSTANCE;
                // The server-supplied name goes to the handler as is, even when the file on disk
                // is saved as file.tmp.
                String filename = getFilename(response);
                File file;
                // A caller-given path is used verbatim. Otherwise the file goes to the temp
                // directory under the server name only if isPlainFileName accepts it, so a name
                // like "../x" is saved as file.tmp.
                if (saveOnPlatformPath != null) {
                    file = new File(saveOnPlatformPath);
                } else {
                    file = new File(storage.tempDirectoryPath(), isPlainFileName(filename) ? filename : "file.tmp");
                }

                // Try-with-resources closes sink, source and body in reverse order, even when
                // reading or the handler throws.
                try (ResponseBody body = response.body();
                     BufferedSource source = body.source();
                     BufferedSink sink = Okio.buffer(Okio.sink(file))) {
                    long totalRead = 0;
                    // OkHttp reports -1 when the length is unknown, and that value is passed to
                    // progressDidUpdate unchanged.
                    long contentLength = body.contentLength();
                    // Each read moves up to 8192 bytes into the sink's buffer, and emit writes
                    // them to the file, so memory use stays bounded. Progress is the running
                    // total, e.g. 8192, 16384 and so on, out of contentLength.
                    for (long read; (read = source.read(sink.buffer(), DOWNLOAD_CHUNK_SIZE)) != -1; ) {
                        sink.emit();
                        totalRead += read;
                        handler.progressDidUpdate(totalRead, contentLength);
                    }
                    // Flushes the last buffered bytes before the file is read back or reported.
                    sink.flush();
                    if (saveOnPlatformPath != null) {
                        handler.handleResponse(filename, null);
                    } else {
                        // Without a target path, the whole temp file is read back into memory,
                        // handed to the handler, then deleted. A download therefore costs its full
                        // size in memory.
                        BufferedSource savedFileSource = Okio.buffer(Okio.source(file));
                        byte[] fileBytes = savedFileSource.readByteArray();
                        savedFileSource.close();

                        handler.handleResponse(filename, fileBytes);
                        storage.deleteFile(file.getAbsolutePath());
                    }
                } catch (SocketTimeoutException e) {
                    Logger.getInstance().logNonFatal(e);
                    Log.e(TAG, "SocketTimeoutException", e);
                    handler.handleError(createTimeoutErrorResponse());
                } catch (Exception e) {
                    Logger.getInstance().logNonFatal(e);
                    Log.e(TAG, "Exception", e);
                    handler.handleError(createInternalServerErrorResponse());
                }
            }
        });
    }

    private void enqueueRequest(Request request, CloudResponseHandler handler) {
        // Offline requests never reach OkHttp; the handler gets the no-network body at once, on
        // the calling thread.
        if (!reachability.isReachable()) {
            handler.handleResponse(createNoNetworkErrorResponse());
            return;
        }

        FirebasePerfOkHttpClient.enqueue(client.newCall(request), new Callback() {
            @Override
            @ParametersAreNonnullByDefault
            public void onFailure(Call call, IOException e) {
                Logger.getInstance().logNonFatal(e);
                // Rechecks reachability before classifying the IOException, as the download path
                // does.
                if (!reachability.isReachable()) {
                    handler.handleResponse(createNoNetworkErrorResponse());
                } else {
                    if (e instanceof SocketTimeoutException){
                        handler.handleResponse(createTimeoutErrorResponse());
                    } else {
                        handler.handleResponse(createInternalServerErrorResponse());
                    }
                }
            }

            @Override
            @ParametersAreNonnullByDefault
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read whatever the HTTP status, so a 4xx or 5xx reply whose body is a
                // JSON object reaches the handler unchanged.
                String responseBody = response.body().string();
                if (!isValidResponse(responseBody)) {
                    responseBody = createInternalServerErrorResponse();
                }

                handler.handleResponse(responseBody);
            }
        });
    }

    /**
     * Adds the headers every request carries. Authorization is added only when requested and a
     * token is available; otherwise the request goes out without it.
     */
    private void appendHeaders(boolean authorizationHeader, String localTimestamp, Request.Builder builder) {
        builder.addHeader("os", "android");
        builder.addHeader("os_version", device.getOsVersion());
        builder.addHeader("app_version", device.getAppVersion());
        builder.addHeader("Accept-Language", acceptLanguage);
        builder.addHeader("local_timestamp", localTimestamp);
        if (authorizationHeader) {
            String token = authTokenAccessor.loadAccessToken();
            if (token != null) {
                builder.addHeader("Authorization", "Bearer " + token);
            }
        }
    }

    private void appendCustomHeaders(Map<String, String> headerProperties, Request.Builder builder) {
        for (Map.Entry<String, String> entry : headerProperties.entrySet()) {
            builder.addHeader(entry.getKey(), entry.getValue());
        }
    }

    /**
     * Returns null when HttpUrl.parse rejects the string, and callers turn that into the
     * internal-error body. addQueryParameter percent-encodes each value and appends it after any
     * query already in url.
     */
    private HttpUrl createUrl(String url, HashMap<String, String> parameters) {
        HttpUrl urlRef = HttpUrl.parse(url);
        if (urlRef != null) {
            HttpUrl.Builder urlRefBuilder = urlRef.newBuilder();
            if (parameters != null) {
                for (String key : parameters.keySet()) {
                    urlRefBuilder.addQueryParameter(key, parameters.get(key));
                }
            }
            return urlRefBuilder.build();
        } else {
            return null;
        }
    }

    /**
     * Rejects empty, ".", ".." and any name containing '/', '\\' or the platform separator, so the
     * resolved file stays a direct child of the temp directory. For example, "a.pdf" passes and
     * "dir/a.pdf" fails.
     */
    private static boolean isPlainFileName(String name) {
        return !name.isEmpty() && !name.equals(".") && !name.equals("..")
                && name.indexOf('/') < 0 && name.indexOf('\\') < 0
                && name.indexOf(File.separatorChar) < 0;
    }

    /**
     * Expects Content-Disposition to hold a JSON object, e.g. {"filename":"a.pdf"} yields a.pdf. A
     * missing header, unparsable JSON or an absent filename field falls back to file.tmp.
     */
    private String getFilename(Response response) {
        String filename = null;
        String contentDisposition = response.header("Content-Disposition");
        if (contentDisposition != null) {
            try {
                JsonObject result = new Gson().fromJson(contentDisposition, JsonObject.class);
                if (result != null && result.has("filename")) {
                    filename = result.get("filename").getAsString();
                }
            } catch (JsonSyntaxException e) {
                filename = null;
            }
        }
        if (filename == null) {
            filename = "file.tmp";
        }

        return filename;
    }
}
