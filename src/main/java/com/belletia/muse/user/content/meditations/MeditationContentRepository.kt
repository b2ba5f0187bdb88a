/*
 * Meditations stored for the user and their audio tracks on disk. A track is downloaded into
 * <meditation files dir>/<meditation id>/<track name without extension>/<track name>, the layout
 * the legacy file migration moves old tracks into. Downloads in progress are shared per
 * meditation id.
 */
package com.belletia.muse.user.content.meditations

import com.belletia.muse.app.services.DirectoryName
import com.belletia.muse.app.services.DirectoryType
import com.belletia.muse.app.services.Reachability
import com.belletia.muse.user.UserScope
import com.belletia.muse.user.content.AssetFilenameParser
import com.belletia.muse.user.content.DownloadStatus
import com.belletia.muse.user.content.FileDownloader
import com.belletia.muse.user.content.FileUtils
import com.belletia.muse.utils.ContentError
import com.belletia.muse.utils.logNonFatal
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import java.io.File
import javax.inject.Inject

/**
 * There is one instance per user scope, and tracks go under the injected meditation directory.
 * Unlike journeys, there is no disk space check and no decompression step.
 */
@UserScope
class MeditationContentRepository @Inject constructor(
    private val storage: MeditationContentStorage,
    @DirectoryName(DirectoryType.MEDITATION) private val directory: File,
    private val reachability: Reachability,
    private val fileDownloader: FileDownloader,
    private val assetFilenameParser: AssetFilenameParser
) {

    /**
     * Maps a meditation id to its running download's subject. The entry exists from the start of
     * the download until the first Error or Success.
     */
    private val ongoingDownloads: LinkedHashMap<String, BehaviorSubject<DownloadStatus>> = LinkedHashMap()

    private val disposableBag = CompositeDisposable()

    fun shutdown() {
        // Disposes running downloads; the bag can still take new subscriptions afterwards.
        disposableBag.clear()
    }

    fun getMeditations(ids: List<String>): Flowable<List<Meditation>> = storage.getMeditations(ids)

    fun getAllMeditations(): Maybe<List<Meditation>> = storage.getAllMeditations()

    /**
     * The track's file name, e.g. "calm.m4a"; null when the URL has none.
     */
    fun getFilename(meditation: Meditation): String? = assetFilenameParser.parseFilename(meditation.audioTrackURL)

    /**
     * Id "m7" and track "calm.m4a" give <directory>/m7/calm. "a.b.m4a" gives the folder "a.b", and
     * a name with no dot is used whole.
     */
    fun getDirectory(meditation: Meditation): File? =
        getFilename(meditation)?.let { File(directory, meditation.id).resolve(it.substringBeforeLast('.')) }

    /**
     * The same example gives <directory>/m7/calm/calm.m4a, which is where the downloader writes,
     * as dir plus filename.
     */
    private fun getFile(meditation: Meditation): File? = getFilename(meditation)?.let { getDirectory(meditation)?.resolve(it) }

    /**
     * True only when the meditation is in storage, its URL yields a file name, and that one file
     * exists.
     */
    fun checkFilesExist(id: String): Boolean =
        storage.getMeditationBlocking(id)?.let { getFile(it)?.exists() } ?: false

    /**
     * Subdirectory names are taken as meditation ids; a missing directory gives an empty list.
     */
    fun getDownloadedMeditationsIds(): List<String> =
        directory.listFiles()?.filter { it.isDirectory && checkFilesExist(it.name) }?.map { it.name } ?: emptyList()

    /**
     * Measures the whole id folder, not just the track file.
     */
    fun getDownloadedFileSizeBytes(meditation: Meditation): Long = FileUtils.getDirFileSizeBytes(File(directory, meditation.id))

    fun deleteFiles(id: String) {
        File(directory, id).deleteRecursively()
    }

    fun getOngoingDownload(id: String): Observable<DownloadStatus>? = ongoingDownloads[id]

    /**
     * Repeat calls while a download runs share its subject; it emits Downloading progress and then
     * Success or an Error.
     */
    fun downloadMeditationFiles(meditation: Meditation): Observable<DownloadStatus> {
        // A running download's subject is returned as it is and replays its latest status.
        ongoingDownloads[meditation.id]?.let { return it }

        // Unlike journeys, there is no disk space check before downloading.
        if (!reachability.isReachable) return Observable.just(DownloadStatus.Error(ContentError.OFFLINE))

        val filename = getFilename(meditation)
        val dir = getDirectory(meditation)
        if (filename == null || dir == null) {
            logNonFatal(RuntimeException("Meditation ${meditation.id} has no audio track to download"))
            return Observable.just(DownloadStatus.Error(ContentError.UNKNOWN))
        }

        // Clears the id folder so the track is written into an empty directory.
        deleteFiles(meditation.id)
        // The default status lets early subscribers see Downloading(0) before any progress
        // arrives.
        val subject = BehaviorSubject.createDefault<DownloadStatus>(DownloadStatus.Downloading(0))
        ongoingDownloads[meditation.id] = subject

        // The downloader writes filename into dir.path. Its progress values are relayed on the
        // main thread, where ongoingDownloads is also updated.
        disposableBag.add(
            fileDownloader.download(meditation.audioTrackURL, dir.path, filename)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { subject.onNext(DownloadStatus.Downloading(it)) },
                    {
                        // Reports Error(UNKNOWN) and frees the id so that a later call retries
                        // from scratch.
                        logNonFatal(it)
                        subject.onNext(DownloadStatus.Error(ContentError.UNKNOWN))
                        ongoingDownloads.remove(meditation.id)
                    },
                    {
                        // The track needs no unpacking, so completing the download alone counts as
                        // Success.
                        subject.onNext(DownloadStatus.Success)
                        ongoingDownloads.remove(meditation.id)
                    }
                )
        )
        return subject
    }
}
