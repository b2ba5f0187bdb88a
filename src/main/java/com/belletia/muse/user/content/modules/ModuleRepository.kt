/*
 * Keeps program modules in sync with the server and on disk. It fetches module details into local
 * storage, downloads and unzips each module's asset next to its linked journey or meditation
 * audio, and reports one combined progress status. Download state lives in ongoingDownloads, keyed
 * by module id. Each entry's subject starts at Downloading(0), follows the downloader's progress,
 * then moves to DecompressingFiles and finally Success or Error, after which the entry is removed.
 * Module files sit under directory/programId/moduleId. getDownloadedModulesRx rebuilds the
 * downloaded list from the audio repositories and from those folders.
 */
package com.belletia.muse.user.content.modules

import android.content.Context

import com.belletia.muse.R
import com.belletia.muse.app.services.Device
import com.belletia.muse.app.services.DirectoryName
import com.belletia.muse.app.services.DirectoryType
import com.belletia.muse.app.services.Reachability
import com.belletia.muse.user.UserScope
import com.belletia.muse.user.content.AssetFilenameParser
import com.belletia.muse.user.content.DownloadStatus
import com.belletia.muse.user.content.FileDownloader
import com.belletia.muse.user.content.FileUtils
import com.belletia.muse.user.content.journeys.JourneyContentRepository
import com.belletia.muse.user.content.meditations.MeditationContentRepository
import com.belletia.muse.utils.ContentError
import com.belletia.muse.utils.LocaleResolver
import com.belletia.muse.utils.logNonFatal

import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject

import java.io.File

import javax.inject.Inject

import retrofit2.HttpException

/**
 * Every module file lives under the injected directory, and this instance holds the shared
 * in-flight download map for as long as it lives.
 */
@UserScope
class ModuleRepository @Inject constructor(
    private val journeyRepo: JourneyContentRepository,
    private val meditationRepo: MeditationContentRepository,
    private val moduleApi: ModuleApi,
    private val storage: ModuleContentStorage,
    private val fileDecompressor: ProgramModuleDecompressor,
    private val fileDownloader: FileDownloader,
    @DirectoryName(DirectoryType.PROGRAM) private val directory: File,
    private val device: Device,
    private val reachability: Reachability,
    private val context: Context,
    private val assetFilenameParser: AssetFilenameParser = AssetFilenameParser()
) {

    /**
     * Starts at false, so a new subscriber sees the idle state until refreshModules sets it to
     * true.
     */
    val refreshingModulesRx: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)

    /**
     * An entry exists only while a module's zip is downloading or being unpacked. Its presence is
     * what lets repeated download calls share one stream.
     */
    private val ongoingDownloads: LinkedHashMap<String, BehaviorSubject<DownloadStatus>> = LinkedHashMap()

    private val disposableBag = CompositeDisposable()

    fun getProgramModule(id: String): ProgramModule? = storage.getProgramModule(id)

    fun getProgramModulesRx(moduleIds: List<String>): Observable<List<ProgramModule>> =
        storage.getProgramModules(moduleIds).toObservable()

    /**
     * The flag goes back to false on both completion and error, so it cannot stay stuck at true
     * after a failed refresh.
     */
    fun refreshModules(moduleIds: List<String>) {
        refreshingModulesRx.onNext(true)
        createRefreshRx(moduleIds)
            .doOnComplete {
                refreshingModulesRx.onNext(false)
            }.doOnError {
                refreshingModulesRx.onNext(false)
            }.subscribe()
    }

    /**
     * Posts the module ids with the content access token and the preferred language. An HTTP 404
     * becomes an empty response instead of an error, and every other failure is passed on
     * unchanged.
     */
    fun createRefreshRx(moduleIds: List<String>) =
        moduleApi.getProgramModulesDetails(
            context.getString(R.string.muse_content_access_token),
            LocaleResolver.getPreferredLanguage(),
            body = ModuleApi.PostModulesDetailsBody(moduleIds)
        ).onErrorResumeNext {
            if (it is HttpException) {
                if (it.code() == 404) {
                    // A 404 is treated as an empty response
                    Single.just(ModuleApi.ProgramModulesDetailsResponse())
                } else {
                    Single.error(it)
                }
            } else {
                Single.error(it)
            }
        }
            .flatMapCompletable { response ->
                response.programModules?.let { storage.saveProgramModules(it) } ?: Completable.complete()
            }

    /**
     * The flags default to true, so a part the module does not have never fails the check. The
     * when picks the journey first, so a module carrying both a journey and a meditation only has
     * its journey checked. Example: a module with only a meditation and no asset URL returns that
     * meditation's check alone.
     */
    fun checkAssetsExist(programId: String, module: ProgramModule): Boolean {
        var journeyFilesExist = true
        var meditationFilesExist = true
        val journey = module.journey
        val meditation = module.meditation
        when {
            journey != null -> journeyFilesExist = journeyRepo.checkFilesExist(journey.id)
            meditation != null -> meditationFilesExist = meditationRepo.checkFilesExist(meditation.id)
        }

        var moduleFileExists = true
        if (module.assetFileURL != null) {
            moduleFileExists = checkFilesExist(programId, module)
        }

        return moduleFileExists && journeyFilesExist && meditationFilesExist
    }

    /**
     * Starts the audio download and the asset download, then merges them. Returns null when the
     * module has neither audio nor a downloadable asset.
     */
    fun download(programId: String, module: ProgramModule): Flowable<DownloadStatus>? {
        var journeyDownloadStatus: Observable<DownloadStatus>? = null
        var meditationDownloadStatus: Observable<DownloadStatus>? = null
        val journey = module.journey
        val meditation = module.meditation
        when {
            journey != null -> journeyDownloadStatus = journeyRepo.downloadJourneyFiles(journey)
            meditation != null -> meditationDownloadStatus = meditationRepo.downloadMeditationFiles(meditation)
        }

        val moduleDownloadStatus: Observable<DownloadStatus>? =
            if (module.assetFileSizeBytes != null && module.assetFileURL != null) {
                downloadProgramModule(programId, module)
            } else {
                // With no asset to fetch, an empty module folder is still created, because
                // getDownloadedModulesRx finds downloaded modules by listing these folders.
                File(getModulePath(programId, module.id)).mkdirs()
                null
            }
        // The when above sets at most one of the two audio streams, so this passes whichever one
        // exists.
        return getDownloadStatusRx(moduleDownloadStatus, meditationDownloadStatus ?: journeyDownloadStatus)
    }

    /**
     * The caller must already have checked that assetFileSizeBytes and assetFileURL are non-null.
     * The offline, disk-space and bad-filename exits return a one-shot Error that is never put in
     * ongoingDownloads, so a later call simply tries again.
     */
    private fun downloadProgramModule(programId: String, module: ProgramModule): Observable<DownloadStatus> {
        val ongoingDownload = ongoingDownloads[module.id]
        if (ongoingDownload != null) return ongoingDownload

        if (!reachability.isReachable) return Observable.just(DownloadStatus.Error(ContentError.OFFLINE))

        // Only the zip size is compared with free space. The unpacked size is not taken into
        // account.
        if (module.assetFileSizeBytes!! > device.diskspaceAvailableSizeBytes()) {
            logNonFatal(RuntimeException("module.assetFileSizeBytes!! > device.diskSpaceAvailableSizeBytes()"))
            return Observable.just(DownloadStatus.Error(ContentError.NO_DISK_SPACE))
        }

        val path = getModulePath(programId, module.id)
        // Remove any existing files at the module path before downloading
        File(path).deleteRecursively()

        val url = module.assetFileURL
        val zipFilename = assetFilenameParser.parseFilename(url!!)
        if (zipFilename == null) {
            logNonFatal(RuntimeException("zipFilename == null"))
            return Observable.just(DownloadStatus.Error(ContentError.UNKNOWN))
        }

        // The subject is registered before the download is subscribed, so the progress callbacks
        // and getOngoingDownload can find it straight away.
        val subject = BehaviorSubject.createDefault<DownloadStatus>(DownloadStatus.Downloading(0))
        ongoingDownloads[module.id] = subject

        if (!File(directory.path).exists()) {
            File(directory.path).mkdir()
        }

        // Callbacks run on the main thread. On error the entry is removed, so the next call starts
        // fresh. On completion the entry stays in place until unpacking ends.
        disposableBag.add(
            fileDownloader.download(url, path, zipFilename)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        ongoingDownloads[module.id]?.onNext(DownloadStatus.Downloading(it))
                    },
                    {
                        ongoingDownloads[module.id]?.onNext(DownloadStatus.Error(ContentError.UNKNOWN))
                        ongoingDownloads.remove(module.id)
                    },
                    {
                        // The zip was saved as path/zipFilename, the same name that was handed to
                        // the downloader.
                        decompressFile(File("$path/$zipFilename"), module)
                    }
                )
        )

        return subject
    }

    /**
     * Removes the linked journey or meditation audio as well as the module folder itself.
     */
    fun delete(programId: String, module: ProgramModule) {
        module.journey?.id?.let {
            journeyRepo.deleteFiles(it)
        }
        module.meditation?.id?.let {
            meditationRepo.deleteFiles(it)
        }
        deleteFiles(programId, module)
    }

    /**
     * Returns null when a required part is neither on disk nor downloading, or when the module has
     * no asset and no audio. Example: the asset is already on disk and the journey is at
     * Downloading(40), which yields Downloading(70).
     */
    fun getDownloadStatusRx(programId: String, module: ProgramModule): Flowable<DownloadStatus>? {
        val moduleDownloadStatus: Observable<DownloadStatus>? = when {
            module.assetFileURL != null -> when {
                checkFilesExist(programId, module) -> Observable.just(DownloadStatus.Success)
                else -> getOngoingDownload(module) ?: return null
            }
            else -> null
        }
        val journey = module.journey
        val meditation = module.meditation
        val audioDownloadStatus: Observable<DownloadStatus>? = when {
            journey != null -> {
                when {
                    journeyRepo.checkFilesExist(journey.id) -> Observable.just(DownloadStatus.Success)
                    else -> journeyRepo.getOngoingDownload(journey.id) ?: return null
                }
            }
            meditation != null -> {
                when {
                    meditationRepo.checkFilesExist(meditation.id) -> Observable.just(DownloadStatus.Success)
                    else -> meditationRepo.getOngoingDownload(meditation.id) ?: return null
                }
            }
            else -> null
        }
        return getDownloadStatusRx(moduleDownloadStatus, audioDownloadStatus)
    }

    /**
     * A single present stream is mapped through combineProgress on its own. When both are present,
     * combineLatest merges their latest values. distinctUntilChanged drops repeated statuses.
     */
    private fun getDownloadStatusRx(
        moduleDownloadStatus: Observable<DownloadStatus>?,
        audioDownloadStatus: Observable<DownloadStatus>?
    ): Flowable<DownloadStatus>? {
        var status: Flowable<DownloadStatus>? = null
        when {
            audioDownloadStatus == null -> when {
                moduleDownloadStatus != null -> {
                    status = moduleDownloadStatus.toFlowable(BackpressureStrategy.LATEST)
                        ?.map { combineProgress(it) }?.distinctUntilChanged()
                }
            }

            moduleDownloadStatus == null -> {
                status = audioDownloadStatus.toFlowable(BackpressureStrategy.LATEST)
                    .map { combineProgress(it) }.distinctUntilChanged()
            }
            else -> {
                status = Flowable.combineLatest(
                    moduleDownloadStatus.toFlowable(BackpressureStrategy.LATEST),
                    audioDownloadStatus.toFlowable(BackpressureStrategy.LATEST),
                    BiFunction { moduleStatus: DownloadStatus, audioStatus: DownloadStatus -> combineProgress(moduleStatus, audioStatus) }
                ).distinctUntilChanged()
            }
        }
        return status
    }

    /**
     * An Error wins over everything. Next, any Downloading gives the average percent, with Success
     * and DecompressingFiles counted as 100. Next comes DecompressingFiles, and otherwise the
     * result is Success. Example: Downloading(40) with Success gives 140 * 100 / 200, which is
     * Downloading(70).
     */
    private fun combineProgress(vararg status: DownloadStatus): DownloadStatus {
        val totalProgress =
            status.fold(0) { total, downloadStatus ->
                total + when (downloadStatus) {
                    DownloadStatus.DecompressingFiles, DownloadStatus.Success -> 100
                    is DownloadStatus.Downloading -> downloadStatus.progress
                    is DownloadStatus.Error -> 0
                }
            }
        val progressMax = status.size * 100

        return status.find { it is DownloadStatus.Error }
            ?: status.find { it is DownloadStatus.Downloading }?.let {
                DownloadStatus.Downloading(totalProgress * 100 / progressMax)
            } ?: status.find { it is DownloadStatus.DecompressingFiles }?.let {
                DownloadStatus.DecompressingFiles
            } ?: DownloadStatus.Success
    }

    /**
     * Unpacking runs on the io scheduler and reports on the main thread. The zip is deleted only
     * on success. On failure it stays, and the entry becomes Error and is removed.
     */
    private fun decompressFile(file: File, module: ProgramModule) {
        disposableBag.add(
            fileDecompressor.decompress(file)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    // Emitted when unpacking starts, which replaces the download's last progress
                    // value.
                    ongoingDownloads[module.id]?.onNext(DownloadStatus.DecompressingFiles)
                }
                .subscribe(
                    {
                        file.delete()
                        ongoingDownloads[module.id]?.onNext(DownloadStatus.Success)
                        ongoingDownloads.remove(module.id)
                    },
                    {
                        logNonFatal(it)
                        ongoingDownloads[module.id]?.onNext(DownloadStatus.Error(ContentError.UNKNOWN))
                        ongoingDownloads.remove(module.id)
                    }
                )
        )
    }

    /**
     * A module counts as present only when its index.html exists. The result is false when there
     * is no URL or the path cannot be parsed.
     */
    fun checkFilesExist(programId: String, module: ProgramModule): Boolean = getAssetPath(programId, module)?.let { File(it).exists() } ?: false

    /**
     * Example: with directory /d, program p1, module m1 and parsed path x, this gives
     * /d/p1/m1/x/index.html.
     */
    fun getAssetPath(programId: String, module: ProgramModule) = module.assetFileURL?.let { assetFileURL ->
        assetFilenameParser.parseFilePath(assetFileURL)?.let { "${getModulePath(programId, module.id)}/$it/$INDEX_HTML_CONST" }
    }

    private fun getModulePath(programId: String, moduleId: String) = "${directory.path}/$programId/$moduleId"

    fun getOngoingDownload(module: ProgramModule): Observable<DownloadStatus>? = ongoingDownloads[module.id]

    fun deleteFiles(programId: String, module: ProgramModule) {
        File(getModulePath(programId, module.id)).deleteRecursively()
    }

    data class DownloadedModule(
        val programId: String,
        val module: ProgramModule
    )

    /**
     * listFiles returns null for a missing or unreadable folder, and that case gives an empty list
     * here.
     */
    private fun listAllDirectories(directory: File): List<File> =
        directory.listFiles()?.toList()?.filter { it.isDirectory } ?: emptyList()

    /**
     * Builds a map from module id to program id out of two sources, then loads those modules from
     * storage and pairs each one with its program id.
     */
    fun getDownloadedModulesRx(): Single<List<DownloadedModule>> {
        val downloadedMeditations =
            meditationRepo.getMeditations(meditationRepo.getDownloadedMeditationsIds()).toObservable()
        val downloadedJourneys =
            journeyRepo.getJourneys(journeyRepo.getDownloadedJourneysIds()).toObservable()

        val downloadedAssetsModules =
            Observable.combineLatest(downloadedMeditations, downloadedJourneys) { meditations, journeys ->
                mutableListOf<ProgramModule>().apply {
                    meditations.forEach {
                        // Only the first module of each meditation or journey is used. associateBy
                        // keeps the last module when ids repeat.
                        it.modules?.firstOrNull()?.let(::add)
                    }
                    journeys.forEach {
                        it.modules?.firstOrNull()?.let(::add)
                    }
                }.associateBy { it.id }
            }.map { moduleById ->
                moduleById.mapNotNull {
                    // A module with no programs is dropped, because there is no program id to pair
                    // it with.
                    it.value.programs?.firstOrNull()?.id?.let { id -> Pair(it.key, id) }
                }.toMap()
            }

        val programDirectories = Observable.fromCallable {
            listAllDirectories(directory)
        }.map { programDirs ->
            programDirs.flatMap { programDir ->
                val modulesParent = programDir.name
                // Each module folder name maps to the program folder it sits in. If two programs
                // hold the same module id, toMap keeps the one listed later.
                listAllDirectories(programDir).map { it.name to modulesParent }
            }.toMap()
        }

        // When a module appears in both maps, the entry taken from the folder layout wins.
        return Observable.combineLatest(downloadedAssetsModules, programDirectories) { assets, directories ->
            assets + directories
        }.flatMap {
            getProgramModulesRx(it.keys.toList())
                .map { modules ->
                    modules.map { module ->
                        DownloadedModule(it[module.id]!!, module)
                    }
                }
        }.take(1).singleOrError()
    }

    /**
     * Adds the journey bytes, the meditation bytes and every file under the module folder. A
     * missing part counts as 0.
     */
    fun getDownloadedFileSizeBytes(programId: String, module: ProgramModule): Long {
        var spaceUsed = module.journey?.let { journey ->
            journeyRepo.getDownloadedFileSizeBytes(journey)
        } ?: 0L

        spaceUsed += module.meditation?.let { meditation ->
            meditationRepo.getDownloadedFileSizeBytes(meditation)
        } ?: 0L

        val rootDir = File(getModulePath(programId, module.id))
        spaceUsed += FileUtils.getDirFileSizeBytes(rootDir)
        return spaceUsed
    }

    companion object {
        /**
         * The entry page that is expected inside the parsed asset path. Its existence is what
         * marks a module as downloaded.
         */
        private const val INDEX_HTML_CONST = "index.html"
    }
}
