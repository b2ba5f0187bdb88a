package com.belletia.muse.user.content.playlists

import com.google.firebase.Timestamp

/**
 * Tracking object matching a [ProgramModule.id] under a [Program.id], along with metadata about the
 * grouping
 */
data class PlaylistModule(
    val programId: String? = null,
    val moduleId: String? = null,

    /**
     * Last-updated [Timestamp] of the [Playlist] using the module.
     */
    val lastUsedAt: Timestamp? = null,

    ) {
}
