/*
 * Journeys stored for the user and their audio banks on disk. A journey's asset is a zip that is
 * downloaded into <journey files dir>/<journey id>/<zip name>/ and unpacked there; the bank files
 * then sit directly in that directory. Downloads in progress are shared per journey id, as the
 * module repository does for modules.
 */
package com.belletia.muse.user.content.journeys

import com.belletia.muse.app.services.Device
import com.belletia.muse.app.services.DirectoryName
import com.belletia.muse.app.services.DirectoryType
import com.belletia.muse.app.services.Reachability
import com.belletia.muse.user.UserScope
import com.belletia.muse.user.content.AssetFilenameParser
import com.belletia.muse.user.content.DownloadStatus
import com.belletia.muse.user.content.FileDecompressor
import com.belletia.muse.user.content.FileDownloader
import com.belletia.muse.user.content.FileUtils
import com.belletia.muse.utils.ContentError
import com.belletia.muse.utils.logNonFatal
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import java.io.File
import javax.inject.Inject

/**
 * There is one instance per user scope, so ongoingDownloads and disposableBag are shared by every
 * caller in that scope. Files go under the injected journey directory as <directory>/<journey
 * id>/<path from parseFilePath>.
 */
@UserScope
class JourneyContentRepository @Inject constructor(
    private val storage: JourneyContentStorage,
    @DirectoryName(DirectoryType.JOURNEY) private val directory: File,
    private val reachability: Reachability,
    private val device: Device,
    private val fileDecompressor: FileDecompressor,
    private val fileDownloader: FileDownloader,
    private val assetFilenameParser: AssetFilenameParser
) {

    /**
     * Maps a journey id to the subject of its running download. An entry is added when a download
     * starts and is removed on the first Error or on Success, so an entry means a download or
     * decompression is still in progress.
     */
    private val ongoingDownloads: LinkedHashMap<String, BehaviorSubject<DownloadStatus>> = LinkedHashMap()

    /**
     * Holds the download and decompression subscriptions so that shutdown can dispose them
     * together.
     */
    private val disposableBag = CompositeDisposable()

    fun shutdown() {
        // clear() disposes every held subscription but keeps the bag usable, so downloads can
        // start again after shutdown.
        disposableBag.clear()
    }

    fun getJourney(id: String): Maybe<Journey> = storage.getJourney(id)

    fun getJourneys(ids: List<String>): Flowable<List<Journey>> = storage.getJourneys(ids)

    /**
     * Null when the journey has no asset URL or the URL has no file name.
     */
    fun getDirectory(journey: Journey): File? =
        journey.assetFileURL?.let { getDirectory(journey.id, it) }

    /**
     * For example, id "j1" and a parsed path "ocean" give <directory>/j1/ocean. When parseFilePath
     * returns null, the result is null.
     */
    fun getDirectory(id: String, assetFileUrl: String): File? =
        assetFilenameParser.parseFilePath(assetFileUrl)?.let { File(directory, id).resolve(it) }

    /**
     * Downloaded means both FMOD banks are in the journey's directory.
     */
    fun checkFilesExist(journey: Journey): Boolean {
        // With no asset URL or no parseable path, nothing can be on disk, so the answer is false.
        val dir = getDirectory(journey) ?: return false
        // Both names must be non-null and present. A journey with "a.bank" on disk but a null
        // stringsBankFileName counts as not downloaded.
        return listOf(journey.bankFileName, journey.stringsBankFileName)
            .all { it != null && dir.resolve(it).exists() }
    }

    /**
     * Reads the journey synchronously from storage; an unknown id gives false.
     */
    fun checkFilesExist(id: String): Boolean = storage.getJourneyBlocking(id)?.let { checkFilesExist(it) } ?: false

    /**
     * Each subdirectory name is taken as a journey id and kept only when its banks exist. If the
     * directory is missing or unreadable, listFiles returns null and the result is an empty list.
     */
    fun getDownloadedJourneysIds(): List<String> =
        directory.listFiles()?.filter { it.isDirectory && checkFilesExist(it.name) }?.map { it.name } ?: emptyList()

    /**
     * Sums the whole id folder, including any leftover zip or partial files.
     */
    fun getDownloadedFileSizeBytes(journey: Journey): Long = FileUtils.getDirFileSizeBytes(File(directory, journey.id))

    fun deleteFiles(id: String) {
        File(directory, id).deleteRecursively()
    }

    fun getOngoingDownload(id: String): Observable<DownloadStatus>? = ongoingDownloads[id]

    /**
     * Repeat calls while a download runs share its subject; the subject emits Downloading
     * progress, DecompressingFiles and then Success or an Error.
     */
    fun downloadJourneyFiles(journey: Journey): Observable<DownloadStatus> {
        // A running download's subject is returned at once and replays its latest status, so the
        // reachability and space checks are skipped.
        ongoingDownloads[journey.id]?.let { return it }

        if (!reachability.isReachable) return Observable.just(DownloadStatus.Error(ContentError.OFFLINE))

        // A null size counts as 0 bytes and never fails this check. Needing 50,000,000 bytes with
        // 40,000,000 free gives NO_DISK_SPACE.
        if ((journey.assetFileSizeBytes ?: 0L) > device.diskspaceAvailableSizeBytes()) {
            return Observable.just(DownloadStatus.Error(ContentError.NO_DISK_SPACE))
        }

        val url = journey.assetFileURL
        val zipFilename = url?.let { assetFilenameParser.parseFilename(it) }
        val dir = getDirectory(journey)
        if (url == null || zipFilename == null || dir == null) {
            logNonFatal(RuntimeException("Journey ${journey.id} has no asset to download"))
            return Observable.just(DownloadStatus.Error(ContentError.UNKNOWN))
        }

        // Removes files from any earlier or interrupted attempt so the new banks are not mixed
        // with old ones.
        deleteFiles(journey.id)
        // Starts at Downloading(0) so a subscriber that arrives before the first progress update
        // still sees a status.
        val subject = BehaviorSubject.createDefault<DownloadStatus>(DownloadStatus.Downloading(0))
        // Registered before subscribing, so a repeat call made while the download runs gets this
        // same subject.
        ongoingDownloads[journey.id] = subject

        // Callbacks run on the main thread, where ongoingDownloads is also changed. On completion
        // the zip at <dir>/<zipFilename> goes to decompressFile, and the map entry stays until
        // decompression ends.
        disposableBag.add(
            fileDownloader.download(url, dir.path, zipFilename)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { subject.onNext(DownloadStatus.Downloading(it)) },
                    {
                        // A download failure ends the attempt with Error(UNKNOWN) and frees the id
                        // so that a later call can retry.
                        logNonFatal(it)
                        subject.onNext(DownloadStatus.Error(ContentError.UNKNOWN))
                        ongoingDownloads.remove(journey.id)
                    },
                    { decompressFile(journey.id, dir.resolve(zipFilename), subject) }
                )
        )
        return subject
    }

    /**
     * Decompresses on an io thread and reports back on the main thread. DecompressingFiles is
     * emitted when the subscription starts, before any unpacking.
     */
    private fun decompressFile(id: String, file: File, subject: BehaviorSubject<DownloadStatus>) {
        disposableBag.add(
            fileDecompressor.decompress(file)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { subject.onNext(DownloadStatus.DecompressingFiles) }
                .subscribe(
                    {
                        // Deletes the zip once it is unpacked, leaving the unpacked files in the
                        // directory.
                        file.delete()
                        subject.onNext(DownloadStatus.Success)
                        // Removing the entry after Success lets the next downloadJourneyFiles call
                        // start a fresh download instead of returning this finished subject.
                        ongoingDownloads.remove(id)
                    },
                    {
                        // A decompression failure reports Error(UNKNOWN) and frees the id for a
                        // retry.
                        logNonFatal(it)
                        subject.onNext(DownloadStatus.Error(ContentError.UNKNOWN))
                        ongoingDownloads.remove(id)
                    }
                )
        )
    }
}
