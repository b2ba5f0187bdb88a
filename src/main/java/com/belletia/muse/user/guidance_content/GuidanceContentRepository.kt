/*
 * Builds the list of guided meditations to show by merging a pre-sleep collection fetched from the
 * server with locally stored collections, and falls back to stored data when offline or when the
 * fetch fails. It also downloads meditation audio files and refreshes the access type of stored
 * meditations from the server. Callers get state through BehaviorSubjects: guidancesToShow for the
 * list, presleepCollection for the fetched collection, and progress for per-item download state.
 * getGuidances must be called to start the subscriptions, and shutdown clears every subscription
 * this class has added.
 */
package com.belletia.muse.user.guidance_content

import com.f2prateek.rx.preferences2.Preference
import com.belletia.muse.djinni.InternetReachability
import com.belletia.muse.services.Device
import com.belletia.muse.services.DirectoryName
import com.belletia.muse.services.DirectoryType
import com.belletia.muse.user.UserScope
import com.belletia.muse.user.fmod_content.FileDownloader
import com.belletia.muse.utils.ContentError
import com.belletia.muse.utils.LoadingProgress
import com.belletia.muse.utils.logError
import com.belletia.muse.utils.logNonFatal
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Function3
import io.reactivex.subjects.BehaviorSubject
import java.io.File
import javax.inject.Inject
import io.reactivex.Observable

@UserScope
class GuidanceContentRepository @Inject constructor(
    private val guidanceStorage: GuidanceStorage,
    private val guidanceContentApi: GuidanceContentApi,
    private val fileDownloader: FileDownloader,
    @DirectoryName(DirectoryType.MEDITATION) val directory: File,
    val reachability: BehaviorSubject<InternetReachability>,
    private val device: Device,
    private val contentTagFilters: Preference<List<String>>
) {

    /**
     * Fed only by a successful server fetch in getGuidances, so its value is null until then;
     * downloadPresleepGuidance passes that value straight to storage.
     */
    val presleepCollection = BehaviorSubject.create<MeditationCollection>()
    /**
     * Each emission is the downloadsInProgress map object itself, not a snapshot, so a subscriber
     * holding it sees later changes.
     */
    val progress: BehaviorSubject<Map<String /*guidance id*/, LoadingProgress>> = BehaviorSubject.create()
    /**
     * An entry marks a running download and blocks a second download of the same id; error entries
     * are removed right after being emitted, so a retry is allowed.
     */
    private val downloadsInProgress = mutableMapOf<String /*guidance id*/, LoadingProgress>()
    val guidancesToShow = BehaviorSubject.create<List<Meditation>>()
    /**
     * Last stored collections seen, set by the combine step and by the fetch-error fallback.
     */
    internal var realmCollections: List<MeditationCollection> = listOf()

    private val disposableBag = CompositeDisposable()

    fun getCollections(): Flowable<List<MeditationCollection>> = guidanceStorage.collections

    fun getCourses(): Flowable<List<MeditationCourse>> = guidanceStorage.courses

    fun shutdown() {
        disposableBag.clear()
    }

    fun checkFileExists(meditation: Meditation): Boolean = File(meditation.audioAbsoluteDirectoryPath, meditation.audioFileName).exists()

    fun getGuidances() {
        // Stored tag filters plus "pre-sleep", comma-joined; filters ["a","b"] give
        // "a,b,pre-sleep".
        val tags = contentTagFilters.get().toMutableList().apply {
            add("pre-sleep")
        }.joinToString(",")

        disposableBag.addAll(
            reachability.switchMap {
                guidancesToShow.onNext(listOf())
                // Emits only after the pre-sleep collection, stored collections and reachability
                // all have values. When online it returns the server list with stored items marked
                // as downloaded; otherwise it returns the stored meditations of the matching
                // collection.
                Observable.combineLatest(
                    presleepCollection,
                    getCollections().toObservable(),
                    reachability,
                    Function3 { collection, savedCollections, reachability ->
                        this.realmCollections = savedCollections
                        if (reachability != InternetReachability.NOT_REACHABLE)
                            combine(collection.meditations, savedCollections.find {
                                it.id == collection.id
                            }?.meditations?.toList())
                        else
                            getSavedGuidances(savedCollections, collection)
                    }
                )
            }.subscribe {
                guidancesToShow.onNext(it)
            },
            guidanceContentApi.getSleepCollection(tags)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ collection ->
                        collection.collection?.let { presleepCollection.onNext(it) }
                }, {
                    // On fetch failure it falls back to the stored meditations of collection
                    // "C53". The lookup runs each time the stored collections are emitted.
                    logError(TAG, "", it)
                    disposableBag.add(getCollections().subscribe {
                        realmCollections = it
                        getSavedGuidances(realmCollections, realmCollections.find {
                            it.id == "C53"
                        }).let {
                            guidancesToShow.onNext(it)
                        }
                    })
                })

        )
    }

    /**
     * Reads all stored meditation ids, asks the server for their current access type, and writes
     * the id-to-type map back to storage. Errors are only logged.
     */
    fun refreshDownloadedContentAccessType() {

        val completable = guidanceStorage
            .createReadAllMeditationsSingle()
            .map {
                it.map { it.id }
            }
            .flatMap {
                // With nothing stored, no request is made and an empty map goes to the update.
                if (it.isEmpty()) {
                    Single.just(mapOf<String, String>())
                } else {
                    guidanceContentApi
                        .getMeditations(it.joinToString(","))
                        .map { it.meditations }
                        .observeOn(AndroidSchedulers.mainThread())
                        .map {
                            // Later duplicates of an id overwrite earlier ones.
                            val map = HashMap<String,String>()
                            it.forEach { meditation ->
                                map[meditation.id] = meditation.museContentAccessType
                            }
                            map
                        }
                }
            }
            .flatMapCompletable {
                guidanceStorage.createUpdateMeditationsContentAccessTypeCompletable(it)
            }

        val disposable = completable.subscribe({}, { throwError ->
            logError(TAG, "", throwError)
        })

        disposableBag.add(disposable)
    }

    /**
     * The destination folder is created first. The callback runs only after a completed download,
     * with the file name and folder filled in.
     */
    fun downloadGuidedMeditation(
        item: Meditation,
        onItemLoaded: ((Meditation) -> Unit)? = null
    ) {
        ensureDownloadDestinationExists()
        downloadItem(item) { guidance ->
            onItemLoaded?.also {
                val audioTrackURL = item.audioTrackURL
                val index = audioTrackURL.lastIndexOf("/") + 1
                val fileName = audioTrackURL.substring(startIndex = index)
                guidance.audioFileName = fileName
                guidance.audioAbsoluteDirectoryPath = directory.path
                onItemLoaded(guidance)
            }
        }
    }

    /**
     * Once the download completes, the item is saved into the current pre-sleep collection value.
     */
    fun downloadPresleepGuidance(item: Meditation) {
        downloadItem(item) {
            saveMeditationToCollection(presleepCollection.value, item)
        }
    }

    /**
     * Checks run in this order: already downloading, offline, then not enough disk space. Each
     * failure emits one error entry for the id and then removes it.
     */
    private fun downloadItem(item: Meditation, onSuccess: ((Meditation) -> Unit)? = null) {
        // Do not download if there is already a download in progress
        if (item.id in downloadsInProgress) {
            return
        }
        // blockingFirst returns the current value of the BehaviorSubject at once if it has one;
        // otherwise it waits for the first emission.
        if (reachability.blockingFirst() == InternetReachability.NOT_REACHABLE) {
            downloadsInProgress[item.id] = LoadingProgress(0, ContentError.OFFLINE)
            progress.onNext(downloadsInProgress)
            downloadsInProgress.remove(item.id)
            return
        }
        // If the audio is larger than the free space, the NO_DISK_SPACE error is emitted instead
        // of starting.
        if (item.audioTrackSizeBytes > device.diskspaceAvailableSizeBytes()) {
            downloadsInProgress[item.id] = LoadingProgress(0, ContentError.NO_DISK_SPACE)
            progress.onNext(downloadsInProgress)
            downloadsInProgress.remove(item.id)
            return
        }
        downloadsInProgress[item.id] = LoadingProgress(0, null)
        progress.onNext(downloadsInProgress)
        """[^/]+$""".toRegex().find(item.audioTrackURL)?.value?.also { fileName ->

            val disposable = fileDownloader.download(
                item.audioTrackURL,
                directory.path,
                fileName,
                item.isFree)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // Each progress value from the downloader replaces the entry and is
                        // emitted.
                        downloadsInProgress[item.id] = LoadingProgress(it, null)
                        progress.onNext(downloadsInProgress)
                    },
                    {
                        logNonFatal(it)
                        // A failed download returns the item to AVAILABLE and emits UNKNOWN once.
                        item.downloadStatus = ContentLoaderStatus.AVAILABLE
                        downloadsInProgress[item.id] = LoadingProgress(0, ContentError.UNKNOWN)
                        progress.onNext(downloadsInProgress)
                        downloadsInProgress.remove(item.id)
                    },
                    {
                        // On completion the entry is removed before the callback, and no final
                        // progress value is emitted.
                        downloadsInProgress.remove(item.id)
                        item.downloadStatus = ContentLoaderStatus.DOWNLOADED
                        onSuccess?.invoke(item)
                    }
                )

            disposableBag.add(disposable)
        }
    }

    fun createReadMeditationsSingle(ids: Set<String>) = guidanceStorage.createReadMeditationsSingle(ids)

    fun saveMeditationToCourse(course: MeditationCourse, meditation: Meditation) {
        guidanceStorage.saveMeditationToCourse(course, meditation)
    }

    fun saveMeditationToCollection(collection: MeditationCollection?, meditation: Meditation) {
        guidanceStorage.saveMeditationToCollection(collection, meditation)
    }

    fun deleteMeditation(meditation: Meditation) {
        guidanceStorage.deleteMeditation(meditation)
    }

    /**
     * Changes the cloud objects in place, setting DOWNLOADED on each cloud item whose id appears
     * in the stored list. A null stored list leaves them unchanged.
     */
    internal fun combine(
        cloudList: List<Meditation>,
        realmList: List<Meditation>?
    ): List<Meditation> {
        realmList?.forEach {
            cloudList.find { c -> c.id == it.id }?.downloadStatus = ContentLoaderStatus.DOWNLOADED
        }
        return cloudList
    }

    /**
     * A null cloud collection or one with no stored match produces an empty id list for the
     * storage lookup.
     */
    internal fun getSavedGuidances(saved: List<MeditationCollection>, cloud: MeditationCollection?): List<Meditation> =
        guidanceStorage.getFromRealm(
            saved.find { it.id == cloud?.id }?.meditations?.toList() ?: listOf()
        )

    private fun ensureDownloadDestinationExists() {
        // mkdir creates only the last folder of the path; missing parent folders are not created.
        File(directory.path).run {
            if (!exists()) {
                mkdir()
            }
        }
    }

    companion object {
        internal val TAG = GuidanceContentRepository::class.simpleName!!
    }

}
