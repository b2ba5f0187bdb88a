/*
 * Stand-in for com.downloader.PRDownloader (com.mindorks.android:prdownloader), which no registry
 * serves. Downloads run for real over the served OkHttp, into the directory and file name the
 * caller gives; progress, completion and errors are delivered on the main thread. A cancelled
 * download stops, deletes its partial file and calls back no more.
 */
package com.downloader;

import android.content.Context;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.OkHttpClient;

public final class PRDownloader {

    static final OkHttpClient CLIENT = new OkHttpClient();
    static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(3, runnable -> {
        Thread thread = new Thread(runnable, "prdownloader");
        thread.setDaemon(true);
        return thread;
    });
    /** The downloads started and not yet finished, by id. */
    static final Map<Integer, DownloadRequest> RUNNING = new ConcurrentHashMap<>();

    private PRDownloader() {}

    /** Nothing to prepare: requests are not persisted between runs. */
    public static void initialize(Context context) {
    }

    public static DownloadRequestBuilder download(String url, String dirPath, String fileName) {
        return new DownloadRequestBuilder(url, dirPath, fileName);
    }

    public static void cancel(int downloadId) {
        DownloadRequest request = RUNNING.remove(downloadId);
        if (request != null) {
            request.cancel();
        }
    }
}
