/*
 * Stand-in for PRDownloader's DownloadRequest (not served). start() fetches
 * the URL with OkHttp on a worker thread, writes the body to "<file>.temp" in the target directory
 * and renames it to the file name when complete. Callbacks run on the main thread, none after
 * PRDownloader.cancel, which ends the call and deletes the partial file.
 */
package com.downloader;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class DownloadRequest {

    private static final AtomicInteger NEXT_ID = new AtomicInteger(1);

    private final DownloadRequestBuilder builder;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private OnProgressListener onProgressListener;
    private volatile boolean cancelled;
    private volatile Call call;

    DownloadRequest(DownloadRequestBuilder builder) {
        this.builder = builder;
    }

    public DownloadRequest setOnProgressListener(OnProgressListener listener) {
        onProgressListener = listener;
        return this;
    }

    public int start(OnDownloadListener listener) {
        // Ids count up from 1, so the same URL and file get a new id on each start, unlike
        // PRDownloader, which derives the id from the URL, directory and file name.
        int id = NEXT_ID.getAndIncrement();
        PRDownloader.RUNNING.put(id, this);
        PRDownloader.EXECUTOR.execute(() -> {
            run(listener);
            PRDownloader.RUNNING.remove(id);
        });
        return id;
    }

    void cancel() {
        cancelled = true;
        Call running = call;
        if (running != null) running.cancel();
    }

    /** Calls back on the main thread, unless the download is cancelled by then. */
    private void post(Runnable callback) {
        mainHandler.post(() -> {
            if (!cancelled) callback.run();
        });
    }

    private void run(OnDownloadListener listener) {
        File target = new File(builder.dirPath, builder.fileName);
        File temp = new File(builder.dirPath, builder.fileName + ".temp");
        Request.Builder request = new Request.Builder().url(builder.url);
        for (Map.Entry<String, String> header : builder.headers.entrySet()) {
            request.header(header.getKey(), header.getValue());
        }
        call = PRDownloader.CLIENT.newCall(request.build());
        if (cancelled) return;
        try (Response response = call.execute()) {
            if (!response.isSuccessful()) {
                Error error = new Error();
                error.setServerError(true);
                error.setServerErrorMessage(response.code() + " " + response.message());
                post(() -> listener.onError(error));
                return;
            }
            ResponseBody body = response.body();
            long total = body.contentLength();
            new File(builder.dirPath).mkdirs();
            // Always writes the temp file from its start, with no Range header, unlike
            // PRDownloader, which can resume a partial download.
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(temp)) {
                byte[] buffer = new byte[8192];
                long current = 0;
                int read;
                while ((read = in.read(buffer)) != -1) {
                    if (cancelled) throw new IOException("Canceled");
                    out.write(buffer, 0, read);
                    current += read;
                    OnProgressListener progressListener = onProgressListener;
                    if (progressListener != null) {
                        Progress progress = new Progress(current, total);
                        post(() -> progressListener.onProgress(progress));
                    }
                }
            }
            if (target.exists() && !target.delete() || !temp.renameTo(target)) {
                throw new IOException("cannot move " + temp + " to " + target);
            }
            post(listener::onDownloadComplete);
        } catch (IOException | RuntimeException e) {
            temp.delete();
            Error error = new Error();
            error.setConnectionError(true);
            error.setConnectionException(e);
            post(() -> listener.onError(error));
        }
    }
}
