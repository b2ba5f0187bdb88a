/*
 * Separates download failures caused by a lack of space from all other, generic ones; both cases
 * are singleton objects.
 */
package com.belletia.muse.meditate.guided

sealed class DownloadError {
    object SPACE: DownloadError()
    object GENERIC: DownloadError()
}
