package com.belletia.muse.user.content.playlists

import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.firestore.SetOptions
import com.belletia.muse.utils.logNonFatal

class RecentsPlaylistEditor(
        private val document: DocumentReference
) {
    companion object {
        private const val MAX_PLAYLIST_SIZE = 10
    }

    /**
     * Moves the module to the front of the recents list and trims the list to MAX_PLAYLIST_SIZE.
     * It reads the current list once through a snapshot listener, then writes the new list back.
     */
    fun add(playlistModule: PlaylistModule) {
        var listener: ListenerRegistration? = null
        listener = document.addSnapshotListener { snapshot, e ->
            if (e == null) {
                val playlistDocument = snapshot?.toObject(PlaylistDocument::class.java)
                playlistDocument?.modules.let {
                    val modules = (playlistDocument?.modules ?: emptyList()).toMutableList()

                    // Dropping an earlier copy keeps each moduleId at most once. Re-adding the
                    // third entry moves it to index 0.
                    val indexOfExistingModule = modules.indexOfFirst { it.moduleId == playlistModule.moduleId }
                    if (indexOfExistingModule >= 0) modules.removeAt(indexOfExistingModule)

                    modules.add(0, playlistModule)

                    // Trims from the end, so the oldest entries go. Ten stored plus the new one
                    // gives 11, and the last is dropped.
                    while (modules.size > MAX_PLAYLIST_SIZE) {
                        modules.removeAt(modules.lastIndex)
                    }

                    val recentPlaylist = PlaylistDocument(modules = modules)
                    // mergeFields("modules") writes only that field and leaves the document's
                    // other fields as they are.
                    document.set(recentPlaylist, SetOptions.mergeFields("modules"))
                            .addOnFailureListener { error -> logNonFatal(error, playlistModule) }
                }
            } else logNonFatal(e, playlistModule)
            // Only the first snapshot is needed, so stop listening afterwards
            listener?.remove()
        }
    }

    private fun logNonFatal(error: Throwable, module: PlaylistModule) {
        logNonFatal(error, mapOf(
                "playlist" to document.id,
                "moduleId" to (module.moduleId ?: "")
        ))
    }
}
