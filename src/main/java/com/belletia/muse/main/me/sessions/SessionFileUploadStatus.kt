/*
 * Upload state of a session's file as shown on the sessions screen.
 */
package com.belletia.muse.main.me.sessions

enum class SessionFileUploadStatus {
    PENDING,
    UPLOADING,
    NO_FILE
}
