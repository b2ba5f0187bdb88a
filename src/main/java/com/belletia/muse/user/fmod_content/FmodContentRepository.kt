/*
 * Keeps the catalogue of FMOD journeys and soundscapes and manages downloading them into a local
 * directory. Remote lists from the content API, locally stored items and network reachability are
 * merged with combineLatest into the journeys and soundscapes subjects that callers observe. Each
 * remote fetch pushes bundled plus cloud items into an intermediate subject, and the merge step
 * swaps in the stored copy of any item whose bank files are present. Downloads run through the
 * downloader, then the decompressor, then storage, and report per-item progress through one shared
 * map. Every subscription goes into one CompositeDisposable, which shutdown clears.
 */
package com.belletia.muse.user.fmod_content

import com.f2prateek.rx.preferences2.Preference
import com.google.gson.Gson
import com.belletia.muse.app.Analytics
import com.belletia.muse.djinni.InternetReachability
import com.belletia.muse.services.Device
import com.belletia.muse.services.DirectoryName
import com.belletia.muse.services.DirectoryType
import com.belletia.muse.services.Filesystem
import com.belletia.muse.user.UserScope
import com.belletia.muse.utils.ContentError
import com.belletia.muse.utils.LoadingProgress
import com.belletia.muse.utils.LocaleResolver
import com.belletia.muse.utils.logNonFatal
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function3
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import java.io.File
import javax.inject.Inject

@UserScope
class FmodContentRepository @Inject constructor(
        internal val fmodStorage: FmodStorage,
        private val fmodContentApi: FmodContentApi,
        private val fileDecompressor: FileDecompressor,
        private val fileDownloader: FileDownloader,
        @DirectoryName(type = DirectoryType.FMOD) internal val directory: File,
        private val reachability: BehaviorSubject<InternetReachability>,
        val device: Device,
        private val contentTagFilters: Preference<List<String>>
) {
    /**
     * Set only after a successful journeys fetch; while true, refreshStaleJourneys does nothing
     * unless forceRefresh is passed.
     */
    var refreshedJourneys = false

    /**
     * Hold bundled items plus the latest cloud items, before the merge with stored items; both are
     * seeded with bundledJourneys in init.
     */
    private val availableJourneys: BehaviorSubject<List<JourneysItem>> = BehaviorSubject.create()
    private val availableSoundscapes: BehaviorSubject<List<JourneysItem>> = BehaviorSubject.create()

    /**
     * Merged output that getJourneys hands to callers.
     */
    private val journeys: BehaviorSubject<List<JourneysItem>> = BehaviorSubject.create()

    private val soundscapes: BehaviorSubject<List<JourneysItem>> = BehaviorSubject.create()

    /**
     * Emits an item whenever its download stream fails.
     */
    private val fmodDownloadFailure: BehaviorSubject<JourneysItem> = BehaviorSubject.create()
    /**
     * Emits the shared downloadsInProgress map after every change, keyed by item id.
     */
    val progress: BehaviorSubject<Map<JourneysItemID, LoadingProgress>> = BehaviorSubject.create()
    /**
     * An entry here blocks a second download of the same id; it is removed on failure, on
     * decompression success or failure, and by cancelDownload.
     */
    private val downloadsInProgress = mutableMapOf<JourneysItemID, LoadingProgress>()
    private val disposableBag = CompositeDisposable()
    private var soundscapesMerge: Disposable? = null

    /**
     * Fallback soundscape list used only when the soundscape fetch fails.
     */
    internal var realmSoundscapes = emptyList<JourneysItem>()
    var bundledJourneys = arrayListOf<JourneysItem>()

    val refreshing: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)

    companion object {
        // Built-in item that needs no download: isDownloaded is true and getDirectory returns null
        // for its assetFileID.
        val NO_SOUNDSCAPE_JOURNEY = JourneysItem(
                assetFileID = "noSoundscape",
                blobSize = 600,
                presetID = "noSoundscape",
                bankFileName = "no_soundscape.bank",
                stringsBankFileName = "no_soundscape.strings.bank",
                title = "No Soundscape",
                description = "Bells and alert sounds for no soundscape selection",
                isDownloaded = true,
                config = Gson().toJson(
                        FmodConfig(
                                type = "session",
                                clickTrack = "template_1",
                                availableBanks = listOf(
                                        0, 1, 2, 3, 4, 5, 6, 7,
                                        10, 11, 30, 42, 43,
                                        70, 71, 50, 52, 53,
                                        51, 55, 56, 57, 58,
                                        59, 44, 12, 34, 36,
                                        38, 41, 33, 32)))
        )
    }

    init {
        // Creates the FMOD directory on first use so that downloads and file checks have a target.
        if (!File(directory.path).exists()) {
            File(directory.path).mkdir()
        }
        availableJourneys.onNext(bundledJourneys)
        availableSoundscapes.onNext(bundledJourneys)
    }

    fun shutdown() {
        disposableBag.clear()
    }

    fun getJourneys() = journeys

    fun getSoundscapes() = soundscapes

    /**
     * Bundled items are checked first and resolve to the temp directory. The no-soundscape id
     * resolves to null. Any other id, known or not, resolves to the FMOD download directory.
     */
    fun getDirectory(assetFileID: String): File? {
        return when {
            bundledJourneys.any { it.assetFileID == assetFileID } -> {
                File(Filesystem.tempDirectoryPath())
            }
            NO_SOUNDSCAPE_JOURNEY.assetFileID == assetFileID -> null
            else -> {
                return directory
            }
        }
    }

    /**
     * Bundled items always count as present. Any other item needs both its bank file and its
     * strings bank file in the FMOD directory.
     */
    fun checkFilesExist(item: JourneysItem): Boolean {
        return when {
            bundledJourneys.any { it.id == item.id } -> {
                true
            }
            else -> {
                bankFileExists(item) && stringsBankFileExists(item)
            }
        }
    }

    private fun bankFileExists(soundscape: JourneysItem): Boolean {
        return File("${directory.path}/${soundscape.bankFileName}").exists()
    }

    private fun stringsBankFileExists(soundscape: JourneysItem): Boolean {
        return File("${directory.path}/${soundscape.stringsBankFileName}").exists()
    }

    fun deleteContent(item: JourneysItem) {
        fmodStorage.deleteJourneysItem(item)
    }

    /**
     * Each call that gets past the guard adds two subscriptions to disposableBag: one merge
     * pipeline feeding journeys, and one fetch feeding availableJourneys.
     */
    fun refreshStaleJourneys(forceRefresh: Boolean) {
        if (refreshedJourneys && !forceRefresh) {
            return
        }

        // Tags from the preference are sent as one comma-separated string, for example ["a","b"]
        // becomes "a,b"; an empty list gives "".
        val contentFilters = contentTagFilters.get()
                .joinToString(separator = ",")

        // For composing the data from sources together.
        disposableBag.add(Observable.combineLatest(
                availableJourneys,
                getSavedJourneys().toObservable(),
                reachability,
                Function3<List<JourneysItem>, List<JourneysItem>, InternetReachability, List<JourneysItem>>
                { allJourneys, downloadedJourneys, reachability ->
                    when {
                        // When reachability is reachable or unknown, every merged item is shown;
                        // only NOT_REACHABLE limits the list to downloaded items.
                        reachability != InternetReachability.NOT_REACHABLE -> {
                            combine(
                                    cloudList = allJourneys,
                                    realmList = downloadedJourneys)
                        }
                        else -> {
                            combine(
                                    cloudList = allJourneys,
                                    realmList = downloadedJourneys)
                                    .filter {
                                        it.isDownloaded
                                    }
                        }
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {
                            journeys.onNext(it)
                        },
                        {
                            logNonFatal(it)
                        }))

        // For fetching the data and composing it in BehaviorSubjects
        disposableBag.add(fmodContentApi.getJourneys(contentFilters, LocaleResolver.preferredLanguage)
                .doOnSubscribe { refreshing.onNext(true) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {
                            // A null journeys field leaves availableJourneys unchanged. The flag
                            // and the refreshing state still update below.
                            it.journeys?.let {
                                availableJourneys.onNext(
                                        with(ArrayList(bundledJourneys)) {
                                            addAll(it)
                                            return@with this
                                        })
                            }
                            refreshedJourneys = true
                            refreshing.onNext(false)
                        },
                        {
                            logNonFatal(it)
                            refreshing.onNext(false)
                        }))
    }

    /**
     * Works like refreshStaleJourneys but feeds soundscapes, and has no refresh guard. Cloud
     * results are narrowed to the compatible list.
     */
    fun getSoundscapes(compatible: List<JourneysItem>) {
        val contentFilters = contentTagFilters.get()
                .joinToString(separator = ",")

        // For composing the data from sources together.
        soundscapesMerge?.let { disposableBag.remove(it) }
        soundscapesMerge = Observable.combineLatest(
                availableSoundscapes,
                getSavedJourneys().toObservable(),
                reachability,
                Function3<List<JourneysItem>, List<JourneysItem>, InternetReachability, List<JourneysItem>>
                { allSoundscapes, downloadedSoundscapes, reachability ->
                    when {
                        // Same reachability rule as for journeys: only NOT_REACHABLE hides
                        // undownloaded soundscapes.
                        reachability != InternetReachability.NOT_REACHABLE -> {
                            combine(
                                    cloudList = allSoundscapes,
                                    realmList = downloadedSoundscapes)
                        }
                        else -> {
                            combine(
                                    cloudList = allSoundscapes,
                                    realmList = downloadedSoundscapes)
                                    .filter { it.isDownloaded }
                        }
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { soundscapes.onNext(it) },
                        { logNonFatal(it) })
        soundscapesMerge?.let { disposableBag.add(it) }

        // For fetching the data and composing it in BehaviorSubjects
        disposableBag.add(fmodContentApi.getSoundscapes(contentFilters)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { response ->
                            response.soundscapes?.let {
                                // Bundled items are always kept. Only the cloud items pass through
                                // filterCompatible.
                                availableSoundscapes.onNext(
                                        with(bundledJourneys.toMutableList()) {
                                            addAll(filterCompatible(
                                                    allList = it,
                                                    compatibleList = compatible))
                                            this
                                        }
                                )
                            }
                        },
                        {
                            // Fallback on fetch failure: keeps stored items that have no teacher
                            // and whose files exist, and takes their storage form from
                            // getFromRealm.
                            getSavedJourneys().take(1).subscribe { optionalJourneysItems ->
                                realmSoundscapes = fmodStorage.getFromRealm(optionalJourneysItems
                                        .filter { it.teacher == null && checkFilesExist(it) })
                            }
                            // Emits straight into soundscapes, skipping the merge pipeline. Each
                            // item is marked downloaded, since the fallback list holds only items
                            // whose files were found.
                            soundscapes.onNext(
                                    with(filterCompatible(
                                            allList = realmSoundscapes,
                                            compatibleList = compatible).toMutableList()) {
                                        forEach {
                                            it.isDownloaded = true
                                        }
                                        this
                                    })
                            logNonFatal(it)
                        }))
    }

    /**
     * Repeated taps on an item that is already in progress are ignored by the containsKey guard.
     */
    fun downloadItem(item: JourneysItem) {
        if (downloadsInProgress.containsKey(item.id)) return

        Analytics.instance.logDownloadPresleepSoundscape(item.id)

        // A missing size counts as 0 bytes, so the space check passes for it.
        if ((item.assetFileSizeBytes ?: 0L) > device.diskspaceAvailableSizeBytes()) {
            cancelDownload(item, ContentError.NO_DISK_SPACE)
            Analytics.instance.logPresleepSoundscapeDownloadFailed(
                    item.id,
                    Analytics.ContentDownloadError.NOT_ENOUGH_STORAGE)
            return
        }

        // A 0% entry is published at once so observers see that the download has started.
        downloadsInProgress[item.id] = LoadingProgress(progressPercent = 0, error = null)
        progress.onNext(downloadsInProgress)

        // File name with extension (zip), taken from the last path segment of the URL
        val fileName = """[^/]+$""".toRegex().find(item.assetFileURL ?: "")?.value
                ?: return cancelDownload(item)
        fileName?.let {
            disposableBag.add(
                    fileDownloader.download(
                            srcURL = item.assetFileURL ?: "",
                            destDir = directory.path,
                            fileName = fileName,
                            overwrite = false)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                    {
                                        // Each value from the downloader replaces this item's
                                        // entry with the new percent.
                                        downloadsInProgress[item.id] = LoadingProgress(progressPercent = it, error = null)
                                        progress.onNext(downloadsInProgress)
                                    },
                                    {
                                        downloadsInProgress.remove(item.id)
                                        logNonFatal(it)
                                        fmodDownloadFailure.onNext(item)

                                        // cancelDownload puts the entry back with the OFFLINE
                                        // error, publishes it, then removes it. Observers see the
                                        // error once.
                                        cancelDownload(item, ContentError.OFFLINE)
                                        Analytics.instance.logPresleepSoundscapeDownloadFailed(
                                                item.id,
                                                Analytics.ContentDownloadError.OFFLINE)
                                    },
                                    {
                                        // Decompression starts only after the download stream
                                        // completes, using the same file name in the FMOD
                                        // directory.
                                        decompressFile(
                                                File("${directory.path}/${fileName}"),
                                                item)
                                    }))
        }
    }

    /**
     * Decompresses on the io scheduler and handles the result on the main thread, where
     * downloadsInProgress is also changed.
     */
    internal fun decompressFile(file: File, item: JourneysItem) {
        disposableBag.add(
                fileDecompressor.decompress(file)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                {
                                    downloadsInProgress.remove(item.id)
                                    // The item is saved to storage only after decompression
                                    // succeeds. That storage change then flows back through
                                    // getSavedJourneys into the merged lists.
                                    file.delete()                                                 // Remove the .zip file
                                    fmodStorage.saveFmodContent(item, true)  // Add to local storage
                                    Analytics.instance.logPresleepSoundscapeDownloadComplete(
                                            item.id)
                                },
                                {
                                    // On failure the item is reported as failed, the entry is
                                    // removed and the error is logged; the archive and storage are
                                    // left as they are.
                                    fmodDownloadFailure.onNext(item)
                                    cancelDownload(item)
                                    logNonFatal(it)
                                }))
    }

    /**
     * Publishes a single snapshot that carries the error, then drops the entry. The next emission
     * of progress will not include this item.
     */
    private fun cancelDownload(item: JourneysItem, error: ContentError? = null) {
        downloadsInProgress[item.id] =
                LoadingProgress(progressPercent = 0, error = error)
        progress.onNext(downloadsInProgress)
        downloadsInProgress.remove(item.id)
    }

    /**
     * Takes the fetched data from the cloud and combines it with
     * the local data, so the freshest data stays and uses whatever
     * we have downloaded on disk.
     */
    private fun combine(
            cloudList: List<JourneysItem>,
            realmList: List<JourneysItem>
    ): List<JourneysItem> {
        // The result follows the order of cloudList and has the same length. Stored items with no
        // cloud counterpart are dropped.
        with(arrayListOf<JourneysItem>()) {
            cloudList.forEach { cloudItem ->
                val cloudItemFromRealm =
                        realmList.firstOrNull { it.assetFileID == cloudItem.assetFileID && checkFilesExist(cloudItem) }

                when (cloudItemFromRealm) {
                    null -> {
                        add(cloudItem)
                    }
                    else -> {
                        add(cloudItemFromRealm)
                    }
                }
            }
            return this
        }
    }

    internal fun filterCompatible(
            allList: List<JourneysItem>?,
            compatibleList: List<JourneysItem>
    ): List<JourneysItem> {
        // A null list gives an empty list. An empty compatibleList means no restriction and
        // returns a copy of every item. Otherwise only items whose id appears in compatibleList
        // are kept.
        return allList?.let {
            if (compatibleList.isEmpty()) {
                return it.toMutableList()
            }
            return allList.filter { item ->
                item.id in compatibleList.map { it.id }
            }
        } ?: emptyList()
    }

    /**
     * Bundled items come first, then stored items. Observable.just emits once, so every new
     * emission from storage produces a new combined list.
     */
    internal fun getSavedJourneys() =
            Flowable.combineLatest(
                    Observable.just(bundledJourneys).toFlowable(BackpressureStrategy.MISSING),
                    fmodStorage.getSavedJourneys(),
                    BiFunction<ArrayList<JourneysItem>, List<JourneysItem>, List<JourneysItem>> { t1, t2 ->
                        with(arrayListOf<JourneysItem>()) {
                            addAll(t1)
                            addAll(t2)
                            return@with this
                        }
                    })

    /**
     * Wraps a nullable journey so that "not found" can be sent as a value through the Flowable.
     */
    data class OptionalJourney(val journey: JourneysItem?)

    fun getJourneyFlowable(journeyId: JourneysItemID): Flowable<OptionalJourney> =
            fmodStorage.getJourneyFlowable(journeyId)
                    .defaultIfEmpty(emptyList())
                    .map {
                        OptionalJourney(it.firstOrNull())
                    }

    /**
     * Delegates directly to storage; no file check is made here.
     */
    fun isJourneyDownloaded(journeyId: JourneysItemID) = fmodStorage.isJourneyDownloaded(journeyId)
}
