/*
 * Describes a program content download as it moves through progress updates and a decompression
 * phase, ending in success or a content error.
 */
package com.belletia.muse.user.content

import com.belletia.muse.utils.ContentError

sealed class DownloadStatus {

    object Success : DownloadStatus()
    data class Error(val cause: ContentError) : DownloadStatus()
    data class Downloading(val progress: Int) : DownloadStatus()
    object DecompressingFiles : DownloadStatus()
}
