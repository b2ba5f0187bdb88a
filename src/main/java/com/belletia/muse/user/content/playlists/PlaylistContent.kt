/*
 * Playlist entry holding a content id and its type as a stored string. The secondary constructor
 * and parseType convert between PlaylistContentType and that string.
 */
package com.belletia.muse.user.content.playlists

data class PlaylistContent(
    val contentId: String = "",
    val type: String = ""
) {

    /**
     * Building from the enum stores only recognised type strings.
     */
    constructor(contentId: String, type: PlaylistContentType) : this(
        contentId,
        when(type) {
            PlaylistContentType.MEDITATION -> MEDITATION_CONTENT_TYPE
            PlaylistContentType.JOURNEY -> JOURNEY_CONTENT_TYPE
        }
    )

    companion object {

        private const val MEDITATION_CONTENT_TYPE = "meditation"
        private const val JOURNEY_CONTENT_TYPE = "journey"

    }

    /**
     * Any unrecognised string returns null rather than throwing.
     */
    fun parseType() = when {
        (type == MEDITATION_CONTENT_TYPE) -> PlaylistContentType.MEDITATION
        (type == JOURNEY_CONTENT_TYPE) -> PlaylistContentType.JOURNEY
        else -> null
    }

}
