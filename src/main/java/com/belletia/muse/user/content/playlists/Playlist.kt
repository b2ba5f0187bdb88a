/*
 * Two recent-item playlists, each mapped to a fixed path string.
 */
package com.belletia.muse.user.content.playlists

enum class Playlist {

    RECENT_MEDITATE,
    RECENT_SLEEP;

    val firestorePath: String
        get() = when(this) {
            RECENT_MEDITATE -> "meditateRecents"
            RECENT_SLEEP -> "sleepRecents"
        }

}
