/*
 * Drives a program detail screen, and fetchProgramById must run first because it sets the lateinit
 * repository and content monitor that every other method reads. Program data and completed module
 * ids are merged into module items and pushed into programItemsSubject. That subject is then
 * combined with reachability and metadata refresh state, which may prepend an error or offline
 * banner before the list is posted to programItems. Download status from the content monitor flows
 * per module through moduleDownloadStatusUpdates, which rewrites the matching item in
 * programItemsSubject and reports errors through downloadError. ongoingDownloads keeps one status
 * subscription per module id, so refreshing, deleting, restarting a download or clearing the view
 * model first disposes the previous one.
 */
package com.belletia.muse.programs

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.belletia.muse.djinni.InternetReachability
import com.belletia.muse.user.RefreshingState
import com.belletia.muse.user.fmod_content.FmodContentRepository
import com.belletia.muse.user.guidance_content.ContentLoaderStatus
import com.belletia.muse.user.programs.DownloadStatus
import com.belletia.muse.user.programs.Program
import com.belletia.muse.user.programs.ProgramListingRepository
import com.belletia.muse.user.programs.ProgramModule
import com.belletia.muse.user.programs.ProgramModuleContentMonitor
import com.belletia.muse.user.programs.ProgramRepository
import com.belletia.muse.user.programs.ProgramUserStorage
import com.belletia.muse.utils.ContentError
import com.belletia.muse.utils.LiveEvent
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class ProgramViewModel @Inject constructor(
    private val programListingRepository: ProgramListingRepository,
    private val fmodContentRepo: FmodContentRepository,
    private val reachability: BehaviorSubject<InternetReachability>,
    private val programStorage: ProgramUserStorage
) : ViewModel() {

    /**
     * Set only in fetchProgramById; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var contentMonitor: ProgramModuleContentMonitor

    private lateinit var programRepo: ProgramRepository

    private val mutableRefreshing = MutableLiveData(false)

    private val mutableProgram = MutableLiveData<Program>()
    private val mutableProgramItems = MutableLiveData<List<ProgramItem>>()

    /**
     * Holds the latest module items without banners. It is seeded with an empty list so the banner
     * combineLatest can emit before the program loads, and updateModuleDownloadStatus reads it
     * back synchronously.
     */
    private val programItemsSubject = BehaviorSubject.createDefault<List<ProgramModuleContent>>(emptyList())

    private val mutableDownloadError = MutableLiveData<LiveEvent<Pair<ProgramModule, ContentError>>>()

    /**
     * At most one live status subscription per module id; every writer disposes the existing entry
     * before replacing it.
     */
    private val ongoingDownloads =
        HashMap<String, Disposable?>()

    /**
     * Status events for all modules funnel through here; a null status means the monitor had no
     * status stream for the module.
     */
    private val moduleDownloadStatusUpdates: BehaviorSubject<Pair<ProgramModule, DownloadStatus?>> =
        BehaviorSubject.create()
    private val disposableBag = CompositeDisposable()

    val refreshing: LiveData<Boolean>
        get() = mutableRefreshing

    val program: LiveData<Program>
        get() = mutableProgram

    val programItems: LiveData<List<ProgramItem>>
        get() = mutableProgramItems

    val downloadError: LiveData<LiveEvent<Pair<ProgramModule, ContentError>>>
        get() = mutableDownloadError

    private fun toProgramItems(
        modules: List<ProgramModule>,
        completedModules: Set<String>
    ): List<ProgramModuleContent> {
        // The first status comes only from whether assets are on disk, with progress 0; live
        // download streams later overwrite it through updateModuleDownloadStatus.
        val result = mutableListOf<ProgramModuleContent>()
        for (module in modules) {
            val status = if (contentMonitor.checkAssetsExist(module)) {
                ContentLoaderStatus.DOWNLOADED
            } else {
                ContentLoaderStatus.AVAILABLE
            }
            val isCompleted = completedModules.contains(module.id)
            result.add(ProgramModuleContent(module, status, 0, isCompleted))
        }
        return result
    }

    fun fetchProgramById(programId: String) {
        this.programRepo = programListingRepository.getProgramRepository(programId)
        this.contentMonitor = ProgramModuleContentMonitor(fmodContentRepo, programRepo)

        // Re-emits when either the program or the completed modules change; a missing program
        // still yields an empty item list, so the subject always receives a fresh value.
        disposableBag.add(Flowable.combineLatest(programRepo.getProgram().observeOn(AndroidSchedulers.mainThread()),
            programStorage.getCompletedModules(programId).observeOn(AndroidSchedulers.mainThread()),
            { optionalProgram, completedModules ->
                val programDetails = optionalProgram.getProgram()
                if (programDetails != null) {
                    Pair(programDetails, toProgramItems(programDetails.programModules ?: emptyList(), completedModules))
                } else {
                    Pair(null, toProgramItems(emptyList(), completedModules))
                }
            }).subscribe { (programDetails, programItems) ->
            if (programDetails != null) {
                mutableProgram.postValue(programDetails)
                // Each program emission disposes and resubscribes every module status stream, so
                // changes to the module list are picked up.
                refreshDownloadStatus(programDetails.programModules ?: emptyList())
            }
            programItemsSubject.onNext(programItems)
        })

        // Refreshing is true if either program metadata or journey content is refreshing; for
        // example IDLE with true still gives true.
        disposableBag.add(
            Observable.combineLatest(
                programRepo.getMetadataRefreshingState(),
                fmodContentRepo.getRefreshing()
            ) { programsState, refreshing ->
                programsState == RefreshingState.REFRESHING || refreshing
            }
                .subscribe {
                    // The value is set directly instead of posted, so this callback must run on
                    // the main thread.
                    mutableRefreshing.value = it
                }
        )

        disposableBag.add(
            moduleDownloadStatusUpdates
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { (module, status) ->
                    // The error is posted before the module's item is updated
                    if (status is DownloadStatus.Error) {
                        // The module travels with the cause so the observer can tell which module
                        // failed.
                        mutableDownloadError.postValue(LiveEvent(Pair(module, (status).cause)))
                    }
                    updateModuleDownloadStatus(module, status)
                }
        )

        // Banners are recomputed whenever the items, reachability or metadata state change.
        disposableBag.add(Observable.combineLatest(
            programItemsSubject,
            reachability,
            programRepo.getMetadataRefreshingState(),
            { programItems, reachability, programListState ->
                val refreshingState = toRefreshingState(reachability, programListState)
                // For example, NOT_REACHABLE gives [ProgramModuleOffline, items…] whatever the
                // metadata state is; reachable with ERROR gives [ProgramModuleError, items…]; IDLE
                // and REFRESHING leave the list unchanged.
                val items = when (refreshingState) {
                    RefreshingState.ERROR -> listOf<ProgramItem>(ProgramModuleError) + programItems
                    RefreshingState.NO_INTERNET -> listOf<ProgramItem>(ProgramModuleOffline) + programItems
                    RefreshingState.IDLE,
                    RefreshingState.REFRESHING -> programItems
                }
                return@combineLatest items
            }
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { programItems -> mutableProgramItems.postValue(programItems) })

        refreshProgramAndJourneys(false)
    }

    private fun toRefreshingState(
        reachability: InternetReachability,
        refreshingState: RefreshingState
    ): RefreshingState {
        // Lack of connectivity takes precedence over every metadata state, including ERROR.
        return if (reachability == InternetReachability.NOT_REACHABLE) {
            RefreshingState.NO_INTERNET
        } else {
            refreshingState
        }
    }

    private fun updateModuleDownloadStatus(
        module: ProgramModule,
        status: DownloadStatus?
    ) {
        // Works on a copy so the list the subject emitted earlier is not mutated.
        val programItems = programItemsSubject.value?.toMutableList()
        if (programItems == null) return
        // Items are matched by module id; an update for a module that is not in the current list
        // is dropped.
        val index = programItems.indexOfFirst { it is ProgramModuleContent && it.module.id == module.id }
        if (index < 0) return
        val newStatus: ContentLoaderStatus
        var progress: Int = 0
        // Success gives DOWNLOADED at 100, while Error, null and any other status revert to
        // AVAILABLE at 0. Downloading passes its own progress through, so 42 shows DOWNLOADING at
        // 42.
        when (status) {
            is DownloadStatus.Success -> {
                newStatus = ContentLoaderStatus.DOWNLOADED
                progress = 100
            }
            is DownloadStatus.Error -> {
                newStatus = ContentLoaderStatus.AVAILABLE
            }
            is DownloadStatus.DecompressingFiles -> {
                newStatus = ContentLoaderStatus.DOWNLOADING
                progress = 100 // show full progress while decompressing
            }
            is DownloadStatus.Downloading -> {
                newStatus = ContentLoaderStatus.DOWNLOADING
                progress = status.progress
            }
            else -> {
                newStatus = ContentLoaderStatus.AVAILABLE
            }
        }
        // Completion is carried over from the existing item because status events do not include
        // it.
        programItems[index] =
            ProgramModuleContent(
                module,
                status = newStatus,
                progress = progress,
                isCompleted = programItems[index].isCompleted
            )
        // Emitting the new list feeds the banner combineLatest, which then reposts programItems.
        programItemsSubject.onNext(programItems)
    }

    private fun refreshDownloadStatus(modules: List<ProgramModule>) {
        // Cancels every tracked stream, including one started by downloadProgramModule, before
        // resubscribing for each module.
        this.ongoingDownloads.let { downloads ->
            for (download in downloads.entries) {
                download.value?.dispose()
            }
            downloads.clear()
        }

        for (module in modules) {
            val downloadStatus = contentMonitor.getDownloadStatus(module)
            if (downloadStatus != null) {
                // throttleLatest passes at most one status per 30 ms on the main thread while
                // still delivering the last one, which limits UI updates during fast progress.
                val status =
                    downloadStatus
                        .throttleLatest(
                            30L,
                            TimeUnit.MILLISECONDS,
                            AndroidSchedulers.mainThread()
                        )
                        .subscribe { moduleDownloadStatusUpdates.onNext(Pair(module, it)) }
                this.ongoingDownloads[module.id] = status
            } else {
                // A null status resets the item to AVAILABLE with progress 0.
                moduleDownloadStatusUpdates.onNext(Pair(module, null))
            }

        }
    }

    fun refreshProgramAndJourneys(forceRefresh: Boolean) {
        // With forceRefresh false, each repository decides for itself whether its data is stale,
        // as in the initial fetch.
        programRepo.refreshStaleMetadata(forceRefresh)
        fmodContentRepo.refreshStaleJourneys(forceRefresh)
    }

    override fun onCleared() {
        super.onCleared()
        // The per-module subscriptions are not in the bag, so they are disposed separately below.
        disposableBag.dispose()

        ongoingDownloads.let { downloads ->
            for (download in downloads.entries) {
                download.value?.dispose()
            }
            downloads.clear()
        }
    }

    fun downloadProgramModule(module: ProgramModule) {
        // Disposing the existing stream first keeps two streams from updating the same item.
        ongoingDownloads[module.id]?.dispose()
        val download =
            contentMonitor.download(module)
                .throttleLatest(30L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .subscribe { moduleDownloadStatusUpdates.onNext(Pair(module, it)) }

        ongoingDownloads[module.id] = download
    }

    fun delete(module: ProgramModule) {
        // After deletion the status stream is resubscribed, so the item reflects the monitor's new
        // state or resets to AVAILABLE when there is none.
        contentMonitor.delete(module)

        ongoingDownloads[module.id]?.dispose()
        val downloadStatus = contentMonitor.getDownloadStatus(module)
        if (downloadStatus != null) {
            val status =
                downloadStatus
                    .throttleLatest(30L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                    .subscribe { moduleDownloadStatusUpdates.onNext(Pair(module, it)) }

            this.ongoingDownloads[module.id] = status
        } else {
            moduleDownloadStatusUpdates.onNext(Pair(module, null))
        }
    }

    fun checkAssetsExist(module: ProgramModule): Boolean {
        return contentMonitor.checkAssetsExist(module)
    }

    /**
     * Delegates to the repository set in fetchProgramById, which must have run before this call.
     */
    fun getContentUrl(module: ProgramModule): String {
        return programRepo.getAssetPath(module)
    }
}
