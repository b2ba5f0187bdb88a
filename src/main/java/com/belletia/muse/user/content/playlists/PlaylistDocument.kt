/*
 * Playlist payload of content entries and modules, empty by default.
 */
package com.belletia.muse.user.content.playlists

data class PlaylistDocument(
    val content: List<PlaylistContent> = emptyList(),
    val modules: List<PlaylistModule> = emptyList()
)
