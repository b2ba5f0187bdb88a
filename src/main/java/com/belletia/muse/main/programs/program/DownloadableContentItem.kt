/*
 * Declares loader status, loader percentage, completion and lock flags that implementing content
 * items must expose.
 */
package com.belletia.muse.main.programs.program

import com.belletia.muse.user.content.ContentLoaderStatus

interface DownloadableContentItem {
    val contentLoaderStatus: ContentLoaderStatus
    val contentLoaderPercentage: Int
    val isCompleted: Boolean
    val isLocked: Boolean
}
