/*
 * Wraps a PRDownloader request in an RxJava Observable that emits download progress as a whole
 * percentage, completes when the file is finished and errors on failure. The request is built and
 * started inside Observable.create, so nothing downloads until someone subscribes. Headers depend
 * on the URL's extension and the free-content flag. On failure the partial file at
 * dirPath/fileName is deleted before the error reaches subscribers.
 */
package com.belletia.muse.user.content

import com.downloader.Error
import com.downloader.OnDownloadListener
import com.downloader.PRDownloader
import com.belletia.muse.app.services.cloud.AuthTokenAccessor
import com.belletia.muse.user.UserScope

import io.reactivex.Observable

import java.io.File

import javax.inject.Inject

@UserScope
class FileDownloader @Inject constructor(
    val accessToken: AuthTokenAccessor
) {

    fun download(
        url: String,
        dirPath: String,
        fileName: String,
        isFreeContent: Boolean = false
    ): Observable<Int> =
        Observable.create { emitter ->
            val downloadId = PRDownloader
                .download(url, dirPath, fileName)
                .apply {
                    // m4a files need the user's auth token; free content also needs the content access header
                    if (url.endsWith("m4a")) {
                        // The token is loaded again each time a subscription builds the request.
                        setHeader("Authorization", "Bearer ${accessToken.loadAccessToken()}")
                        if (isFreeContent) {
                            setHeader(
                                "Muse-Content-Access-Token",
                                GUIDANCE_HEADER_VALUE
                            )
                        }
                    }
                }
                .build()
                .setOnProgressListener { progress ->
                    if (progress.totalBytes > 0) {
                        emitter.onNext(((progress.currentBytes.toDouble() / progress.totalBytes) * 100).toInt())
                    }
                }.start(object : OnDownloadListener {
                    // Ends the stream without a value, so subscribers learn of success from
                    // onComplete and not from a progress of 100.
                    override fun onDownloadComplete() {
                        emitter.onComplete()
                    }

                    override fun onError(error: Error?) {
                        // Deleting first means a failed download leaves no partial file behind.
                        File("$dirPath/$fileName").delete()
                        // A non-null error becomes a RuntimeException that lists the server and
                        // connection flags and the server message, with the connection exception
                        // as its cause. A null error becomes a plain Exception.
                        emitter.tryOnError(
                            if (error != null) RuntimeException(
                                "isServerError: ${error.isServerError};" +
                                        " isConnectionError: ${error.isConnectionError};" +
                                        " serverErrorMessage: ${error.serverErrorMessage};" +
                                        " ",
                                error.connectionException
                            )
                            else Exception(
                                "download interrupted error"
                            )
                        )
                    }
                })
            emitter.setCancellable { PRDownloader.cancel(downloadId) }
        }

    /**
     * Holds the header name and value that are sent with free-content m4a downloads.
     */
    companion object {
        private const val GUIDANCE_HEADER_NAME = "Muse-Content-Access-Token"
        private const val GUIDANCE_HEADER_VALUE = "CONTENT_ACCESS_TOKEN_PLACEHOLDER"
    }
}
