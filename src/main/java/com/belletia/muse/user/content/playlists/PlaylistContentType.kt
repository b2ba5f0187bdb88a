/*
 * Content kinds a playlist entry can reference.
 */
package com.belletia.muse.user.content.playlists

enum class PlaylistContentType {
    MEDITATION, JOURNEY
}
