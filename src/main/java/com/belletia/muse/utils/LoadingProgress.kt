/*
 * Snapshot of a content load: percent done plus an optional failure reason.
 */
package com.belletia.muse.utils

data class LoadingProgress(
        val progressPercentage: Int,
        val error: ContentError?
)
