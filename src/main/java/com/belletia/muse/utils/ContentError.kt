/*
 * Failure reasons a content load can report through LoadingProgress's error field.
 */
package com.belletia.muse.utils

enum class ContentError {
    OFFLINE,
    NO_DISK_SPACE,
    UNKNOWN,
}
