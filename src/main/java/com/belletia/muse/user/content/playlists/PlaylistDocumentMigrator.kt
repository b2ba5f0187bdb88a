/*
 * Migrates the recent-meditate and recent-sleep playlist documents from a flat content list to
 * program-module entries. migrateIfNeeded reads each document and, when it qualifies, hands it to
 * migrateContentsToModules. That method looks up the first module and first program of each
 * journey or meditation. It then merges the resulting entries back into the same document
 * alongside the untouched content.
 */
package com.belletia.muse.user.content.playlists

import com.google.firebase.Timestamp
import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.SetOptions
import com.belletia.muse.user.UserScope
import com.belletia.muse.user.content.journeys.JourneyContentRepository
import com.belletia.muse.user.content.meditations.MeditationContentRepository
import com.belletia.muse.user.content.modules.ProgramModule
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.realm.RealmResults
import javax.inject.Inject

@UserScope
class PlaylistDocumentMigrator @Inject constructor(
    private val playlists: CollectionReference,
    private val journeyRepo: JourneyContentRepository,
    private val meditateRepo: MeditationContentRepository,
) {

    private val disposables = CompositeDisposable()

    private fun isMigrationNeeded(snapshot: PlaylistDocument): Boolean {
        // After modules are written, the document stops qualifying. It would qualify again only if
        // no content item resolved to a module, since the written module list would then be empty.
        return snapshot.content.isNotEmpty() && snapshot.modules.isEmpty()
    }

    private fun migrateContentsToModules(
        playlistDoc: DocumentReference,
        snapshot: PlaylistDocument,
    ) {
        val journeyIds = snapshot.content
            .filter { it.parseType() == PlaylistContentType.JOURNEY }
            .map { it.contentId }
        val meditationIds = snapshot.content
            .filter { it.parseType() == PlaylistContentType.MEDITATION }
            .map { it.contentId }
        // take(1) makes each lookup emit once, so combineLatest fires a single time and the
        // document is written once.
        val journeyObs = journeyRepo.getJourneys(journeyIds).take(1).toObservable()
        val meditationObs = meditateRepo.getMeditations(meditationIds).take(1).toObservable()
        val disp = Observable.combineLatest(
            journeyObs,
            meditationObs, { journeys, meditations ->
                val journeyToModule = journeys
                    .mapNotNull { journey -> journey.modules.extractIds()?.let { journey.id to it } }.toMap()
                // Items whose module or program cannot be found are absent from these maps and are
                // dropped below.
                val meditationToModule = meditations
                    .mapNotNull { meditation ->
                        meditation.modules.extractIds()?.let { meditation.id to it }
                    }.toMap()
                // Timestamps count down from now by the index among resolved items: with now at
                // 1000, three items get 1000, 999 and 998. This keeps content order as recency
                // order.
                val timestamp = Timestamp.now().seconds
                snapshot.content.mapNotNull { playlistContent ->
                    when (playlistContent.parseType()) {
                        PlaylistContentType.JOURNEY -> journeyToModule[playlistContent.contentId]
                        PlaylistContentType.MEDITATION -> meditationToModule[playlistContent.contentId]
                        // Content with an unrecognised type is skipped.
                        null -> null
                    }
                }.mapIndexed { i, idPair ->
                    PlaylistModule(idPair.first, idPair.second, Timestamp(timestamp - i, 0))
                }
            })
            .subscribe { modules ->
                // Keep the existing content and add the new module metadata
                playlistDoc.set(
                    PlaylistDocument(content = snapshot.content, modules = modules),
                    SetOptions.merge()
                )
            }
        // Holding the subscription in the shared composite keeps it alive until the write happens.
        disposables.add(disp)
    }

    /**
     * @return Pair(program.id, module.id)
     */
    @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
    private fun RealmResults<ProgramModule>?.extractIds(): Pair<String, String>? {
        // Returns null when the results are null, empty, or the first module has no program.
        val module = this?.firstOrNull() ?: return null
        val programId = module.programs?.firstOrNull()?.id ?: return null
        return programId to module.id
    }

    /**
     * Fetch the recent [Playlist] documents and migrate their content to modules where needed
     */
    fun migrateIfNeeded() {
        listOf(Playlist.RECENT_MEDITATE, Playlist.RECENT_SLEEP).forEach { documentId ->
            val playlistDoc = playlists.document(documentId.firestorePath)
            playlistDoc.get().addOnSuccessListener { playlist ->
                val content = playlist.toObject(PlaylistDocument::class.java)
                // Firestore's toObject yields null for a missing document, so absent playlists are
                // skipped.
                if (content != null && isMigrationNeeded(content)) {
                    migrateContentsToModules(playlistDoc, content)
                }
            }
        }
    }
}
