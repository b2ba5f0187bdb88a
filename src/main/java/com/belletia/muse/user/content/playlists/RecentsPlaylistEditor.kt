/*
 * Keeps a recents list of playlist modules in one Firestore document, newest first and capped at
 * ten entries. Each add runs a read-modify-write transaction on the document passed in. A failure
 * is logged with that document's id and the module's id.
 */
package com.belletia.muse.user.content.playlists

import com.google.firebase.firestore.DocumentReference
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
     * It reads the current list and writes the new list back inside one transaction.
     */
    fun add(playlistModule: PlaylistModule) {
        document.firestore.runTransaction { transaction ->
            transaction.get(document).let { snapshot ->
                val playlistDocument = snapshot.toObject(PlaylistDocument::class.java)
                playlistDocument?.modules.let {
                    val modules = (playlistDocument?.modules ?: emptyList()).toMutableList()

                    // Modules match on moduleId alone, so re-adding one moves it to the front
                    // instead of duplicating it; for example, adding B to [A,B,C] gives [B,A,C].
                    val indexOfExistingModule = modules.indexOfFirst { it.moduleId == playlistModule.moduleId }
                    if (indexOfExistingModule >= 0) modules.removeAt(indexOfExistingModule)

                    modules.add(0, playlistModule)

                    while (modules.size > MAX_PLAYLIST_SIZE) {
                        modules.removeAt(modules.lastIndex)
                    }

                    val recentPlaylist = PlaylistDocument(modules = modules)
                    // mergeFields restricts the write to modules, leaving the document's other
                    // fields untouched.
                    transaction.set(document, recentPlaylist, SetOptions.mergeFields("modules"))
                }
            }
            null
        }.addOnFailureListener { error -> logNonFatal(error, playlistModule) }
    }

    private fun logNonFatal(error: Throwable, module: PlaylistModule) {
        logNonFatal(error, mapOf(
                "playlist" to document.id,
                "moduleId" to (module.moduleId ?: "")
        ))
    }
}
