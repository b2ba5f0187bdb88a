/*
 * Stand-in for com.downloader.PRDownloader (com.mindorks.android:prdownloader), which no registry
 * serves. Downloads run for real over the served OkHttp, into the directory and file name the
 * caller gives; progress, completion and errors are delivered on the main thread.
 */
package com.downloader;

import android.content.Context;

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

    private PRDownloader() {}

    /** Nothing to prepare: requests are not persisted between runs. */
    public static void initialize(Context context) {
    }

    public static DownloadRequestBuilder download(String url, String dirPath, String fileName) {
        return new DownloadRequestBuilder(url, dirPath, fileName);
    }
}
