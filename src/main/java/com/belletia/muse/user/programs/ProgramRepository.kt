/*
 * Keeps one program's metadata and its downloaded module files in step with the server and local
 * storage. A metadata refresh writes the API result into content storage, and the program stream
 * reads it back from storage, so callers see updates through that stream rather than from the
 * refresh call. A module download fetches a zip into a per-module folder, unpacks it off the main
 * thread, and reports progress through one status subject shared by every caller asking for that
 * module id. All subscriptions go into one composite, so shutdown cancels every pending refresh,
 * download and decompression together.
 */
package com.belletia.muse.user.programs

import android.content.Context
import com.f2prateek.rx.preferences2.Preference
import com.belletia.muse.R
import com.belletia.muse.services.Device
import com.belletia.muse.services.DirectoryName
import com.belletia.muse.services.DirectoryType
import com.belletia.muse.services.Reachability
import com.belletia.muse.user.RefreshingState
import com.belletia.muse.user.fmod_content.FileDownloader
import com.belletia.muse.utils.ContentError
import com.belletia.muse.utils.LocaleResolver
import com.belletia.muse.utils.logNonFatal
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import java.io.File

/**
 * One instance serves one program id, and every storage call and file path below is keyed by it.
 */
class ProgramRepository(
        private val programId: String,
        private val storage: ProgramContentStorage,
        private val programApi: ProgramApi,
        private val fileDecompressor: ProgramModuleDecompressor,
        private val fileDownloader: FileDownloader,
        @DirectoryName(DirectoryType.PROGRAM) private val directory: File,
        private val device: Device,
        private val reachability: Reachability,
        private val context: Context,
        private val contentTagFilters: Preference<List<String>>,
        private val assetFilenameParser: AssetFilenameParser = AssetFilenameParser()
) {


    /**
     * Starts IDLE and returns to IDLE only after a refresh succeeds; a failed refresh leaves it at
     * ERROR or NO_INTERNET until the next refresh.
     */
    val metadataRefreshingState = BehaviorSubject.createDefault(RefreshingState.IDLE)!!
    /**
     * An empty storage result becomes an empty list, so subscribers get an OptionalProgram with a
     * null program instead of no emission when the program is not stored.
     */
    val program: Flowable<OptionalProgram> = storage.getProgram(programId).defaultIfEmpty(listOf()).map {
        OptionalProgram(it.firstOrNull())
    }
    private val disposableBag = CompositeDisposable()
    /**
     * Maps module id to its live status subject; an entry exists only from the start of a download
     * until it succeeds or fails, which is how repeated requests share one download.
     */
    private val ongoingDownloads = mutableMapOf<String, BehaviorSubject<DownloadStatus>>()
    /**
     * Cleared only by a successful refresh, so after a failed refresh the next non-forced call
     * tries again.
     */
    var metadataStale = true

    /**
     * Clear disposes the current subscriptions but leaves the composite usable, so new work can
     * still be started afterwards.
     */
    fun shutdown() {
        disposableBag.clear()
    }

    fun refreshStaleMetadata(forceRefresh: Boolean) {
        if (!metadataStale && !forceRefresh)
            return

        metadataRefreshingState.onNext(RefreshingState.REFRESHING)

        // Tags go to the API as one comma-joined string, e.g. ["sleep", "focus"] becomes
        // "sleep,focus".
        val tagNames = contentTagFilters.get().joinToString(separator = ",")

        val disposable = programApi.getProgram(
                tagNames,
                context.getString(R.string.muse_content_access_token),
                programId,
                LocaleResolver.getPreferredLanguage())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMapCompletable { response ->
                    if (response.program == null) {
                        storage.deleteProgram(programId)
                    } else {
                        storage.saveProgram(response.program)
                    }

                }
                .subscribe(
                        {
                            metadataStale = false
                            metadataRefreshingState.onNext(RefreshingState.IDLE)
                        },
                        {
                            // Failures are classified by reachability at the time of the error:
                            // any failure while offline is reported as NO_INTERNET, otherwise as
                            // ERROR.
                            if (reachability.isReachable()) {
                                metadataRefreshingState.onNext(RefreshingState.ERROR)
                            } else {
                                metadataRefreshingState.onNext(RefreshingState.NO_INTERNET)
                            }
                        })
        disposableBag.add(disposable)
    }

    /**
     * Returns null when this module has no download in progress, so a screen can reattach to a
     * running download without starting a new one.
     */
    fun getOngoingDownload(module: ProgramModule): Observable<DownloadStatus>? = ongoingDownloads[module.id]

    fun downloadProgramModule(module: ProgramModule): Observable<DownloadStatus> {
        val download = ongoingDownloads[module.id]

        // A repeated request gets the existing subject, which replays the latest status because it
        // is a BehaviorSubject.
        if (download != null) {
            return download
        }

        if (module.assetFileSizeBytes == null || module.assetFileURL == null) {
            logNonFatal(RuntimeException("module.assetFileSizeBytes = " + module.assetFileSizeBytes + ", module.assetFileURL = " + module.assetFileURL))

            return Observable.just(DownloadStatus.Error(ContentError.UNKNOWN))
        }
        // The declared zip size is compared with free space before any file is touched.
        if (module.assetFileSizeBytes!! > device.diskspaceAvailableSizeBytes()) {
            logNonFatal(RuntimeException("module.assetFileSizeBytes!! > device.diskspaceAvailableSizeBytes()"))

            return Observable.just(DownloadStatus.Error(ContentError.NO_DISK_SPACE))
        }

        val downloadPath = getModulePath(module.id)
        // remove any files left from an earlier download of this module
        File(downloadPath).deleteRecursively()

        // The zip's name is the last path segment of the URL, e.g. a/b/lesson.zip gives
        // lesson.zip; a URL ending in a slash gives null and returns before anything is
        // registered.
        val zipFilename = assetFilenameParser.parse(module.assetFileURL!!)
        if (zipFilename == null) {
            logNonFatal(RuntimeException("zipFilename == null"))
            return Observable.just(DownloadStatus.Error(ContentError.UNKNOWN))
        }

        // Starts at Downloading(0) so an early subscriber sees a status at once; it is registered
        // before the download begins so concurrent requests find it.
        val downloadStatusSubject = BehaviorSubject.createDefault<DownloadStatus>(DownloadStatus.Downloading(0))
        ongoingDownloads[module.id] = downloadStatusSubject

        val dirPath = directory.path
        if (!File(dirPath).exists())
            File(dirPath).mkdir()

        val disposable = fileDownloader.download(module.assetFileURL!!, downloadPath, zipFilename, false)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { ongoingDownloads[module.id]?.onNext(DownloadStatus.Downloading(it)) },
                        {
                            if (reachability.isReachable()) {
                                logNonFatal(it)
                                ongoingDownloads[module.id]?.onNext(DownloadStatus.Error(ContentError.UNKNOWN))
                            } else {
                                ongoingDownloads[module.id]?.onNext(DownloadStatus.Error(ContentError.OFFLINE))
                            }
                            // Removing the entry lets the next request start a fresh download.
                            ongoingDownloads.remove(module.id)
                        },
                        {
                            // Completion does not report Success; the status stays at the last
                            // Downloading value until decompression moves it on.
                            decompressFile(File("$downloadPath/$zipFilename"), module)
                        }
                )
        disposableBag.add(disposable)

        return downloadStatusSubject
    }

    /**
     * Unpacks on the io scheduler and handles the outcome on the main thread, where the map is
     * otherwise touched, ending the status sequence with Success or Error and removing the entry.
     */
    private fun decompressFile(file: File, module: ProgramModule) {
        val disposable = fileDecompressor.decompress(file)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    // Emitted at subscription, before the decompression work begins.
                    ongoingDownloads[module.id]?.onNext(DownloadStatus.DecompressingFiles)
                }
                .subscribe(
                        {
                            // The zip is deleted only after a successful unpack; on failure it
                            // stays in the module folder until the next download clears that
                            // folder or deleteFiles runs.
                            file.delete()
                            ongoingDownloads[module.id]?.onNext(DownloadStatus.Success)
                            ongoingDownloads.remove(module.id)
                        },
                        {
                            logNonFatal(it)
                            ongoingDownloads[module.id]?.onNext(DownloadStatus.Error(ContentError.UNKNOWN))
                            ongoingDownloads.remove(module.id)
                        })
        disposableBag.add(disposable)
    }

    /**
     * Builds the path of the module's entry page inside the unpacked folder, e.g. directory /d,
     * program p1, module m1 and a URL ending in lesson.zip give /d/p1/m1/lesson/index.html;
     * returns null when the URL is missing or has no last segment.
     */
    fun getAssetPath(module: ProgramModule): String? {
        module.assetFileURL?.let {
            val filename = assetFilenameParser.parse(it)

            // removeSuffix leaves a name that does not end in .zip unchanged.
            val filenameWithoutExtension = filename?.removeSuffix(ZIP_CONST)

            if (filenameWithoutExtension != null) {
                return "${getModulePath(module.id)}/$filenameWithoutExtension/$INDEX_HTML_CONST"
            }
        }

        return null
    }

    /**
     * Each module gets its own folder under the program folder, the same folder that a download
     * clears first and deleteFiles removes.
     */
    private fun getModulePath(moduleId: String): String {
        return directory.path + "/" + programId + "/" + moduleId
    }

    /**
     * True only when the entry page exists; a module without an asset URL always counts as not
     * downloaded.
     */
    fun checkFilesExist(module: ProgramModule): Boolean {
        getAssetPath(module)?.let {
            return File(it).exists()
        }
        return false
    }

    /**
     * Removes the unpacked files and any leftover zip together, since both live in the module
     * folder.
     */
    fun deleteFiles(module: ProgramModule) {
        File(getModulePath(module.id)).deleteRecursively()
    }

    /**
     * Wraps the nullable program because an RxJava 2 Flowable cannot emit null, yet a missing
     * program still has to be signalled.
     */
    data class OptionalProgram(val program: Program?)

    companion object {
        private const val ZIP_CONST = ".zip"
        private const val INDEX_HTML_CONST = "index.html"
    }

    /**
     * The regex takes the trailing characters after the last slash; a string with no slash is
     * returned whole.
     */
    class AssetFilenameParser {
        fun parse(assetFileUrl: String) = Regex("[^/]+\$").find(assetFileUrl)?.value
    }
}
