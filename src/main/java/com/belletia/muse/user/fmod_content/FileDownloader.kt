/*
 * Contract for fetching a URL into a directory and file name as a stream of Int values.
 * isFreeContent defaults to false.
 */
package com.belletia.muse.user.fmod_content

import io.reactivex.Observable

interface FileDownloader {
    fun download(
        url: String,
        dirPath: String,
        fileName: String,
        isFreeContent: Boolean = false
    ): Observable<Int>
}
