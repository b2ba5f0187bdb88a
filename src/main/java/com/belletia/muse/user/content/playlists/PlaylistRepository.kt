package com.belletia.muse.user.content.playlists

import com.google.firebase.Timestamp
import com.google.firebase.firestore.CollectionReference
import com.belletia.muse.user.UserScope
import com.belletia.muse.user.content.DownloadStatus
import com.belletia.muse.user.content.modules.ModuleRepository
import com.belletia.muse.user.content.modules.ProgramModule
import com.belletia.muse.utils.logNonFatal
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

/**
 * The user's playlists, one Firestore document each under the user's playlists collection. A
 * playlist lists modules by program and module id, newest first; the modules themselves come from
 * the module repository.
 */
@UserScope
class PlaylistRepository @Inject constructor(
    private val playlists: CollectionReference,
    private val moduleRepository: ModuleRepository
) {

    /**
     * The playlist's stored modules, emitted again on each change of the document. Entries whose
     * module is not stored locally are left out; an absent document gives an empty list.
     */
    fun getPlaylistModules(playlist: Playlist): Observable<List<ModuleRepository.DownloadedModule>> =
        Observable.create<List<PlaylistModule>> { emitter ->
            val registration = playlists.document(playlist.firestorePath).addSnapshotListener { snapshot, e ->
                if (e != null) {
                    logNonFatal(e)
                    emitter.onError(e)
                } else {
                    emitter.onNext(snapshot?.toObject(PlaylistDocument::class.java)?.modules ?: emptyList())
                }
            }
            emitter.setCancellable { registration.remove() }
        }.switchMap { entries ->
            val moduleIds = entries.mapNotNull { it.moduleId }
            moduleRepository.getProgramModulesRx(moduleIds).map { modules ->
                val modulesById = modules.associateBy { it.id }
                entries.mapNotNull { entry ->
                    val module = modulesById[entry.moduleId] ?: return@mapNotNull null
                    entry.programId?.let { ModuleRepository.DownloadedModule(it, module) }
                }
            }
        }

    /**
     * Fetches the details of the playlist's modules again from the content server.
     */
    fun createRefreshRx(playlist: Playlist): Completable =
        Single.create<List<String>> { emitter ->
            playlists.document(playlist.firestorePath).get()
                .addOnSuccessListener { snapshot ->
                    val modules = snapshot.toObject(PlaylistDocument::class.java)?.modules ?: emptyList()
                    emitter.onSuccess(modules.mapNotNull { it.moduleId })
                }
                .addOnFailureListener { emitter.onError(it) }
        }.flatMapCompletable { moduleRepository.createRefreshRx(it) }

    fun checkAssetsExist(programId: String, module: ProgramModule): Boolean =
        moduleRepository.checkAssetsExist(programId, module)

    fun download(programId: String, module: ProgramModule): Flowable<DownloadStatus>? =
        moduleRepository.download(programId, module)

    /**
     * Puts the module at the front of the playlist, stamped now.
     */
    fun addModule(playlist: Playlist, programId: String, moduleId: String) {
        RecentsPlaylistEditor(playlists.document(playlist.firestorePath))
            .add(PlaylistModule(programId, moduleId, Timestamp.now()))
    }
}
