/*
 * Loads one program by id and turns it into the list the screen shows, along with refreshing,
 * pinned and download-error state. The program stream, completed module ids and subscription state
 * are combined into flat per-module items kept in programItemsSubject. Those items are then joined
 * with reachability, the metadata refresh state and the program's sections to build contentItems.
 * Per-module download status streams all feed moduleDownloadStatusUpdates, which rewrites the
 * loader fields of the matching item. fetchProgramById must run first, because programRepo is
 * assigned there. Subscriptions are held in disposableBag and ongoingDownloads and are disposed in
 * onCleared.
 */
package com.belletia.muse.main.programs.program

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.belletia.muse.app.Analytics
import com.belletia.muse.djinni.InternetReachability
import com.belletia.muse.djinni.PlatformFeatureFlags
import com.belletia.muse.main.subscription.MusePaywallResultHandler
import com.belletia.muse.user.RefreshingState
import com.belletia.muse.user.content.ContentLoaderStatus
import com.belletia.muse.user.content.DownloadStatus
import com.belletia.muse.user.content.modules.ProgramModule
import com.belletia.muse.user.content.programs.ModuleSection
import com.belletia.muse.user.content.programs.Program
import com.belletia.muse.user.content.programs.ProgramListingRepository
import com.belletia.muse.user.content.programs.ProgramRepository
import com.belletia.muse.user.content.programs.ProgramUserStorage
import com.belletia.muse.user.muse_account.SubscriptionState
import com.belletia.muse.user.muse_account.UserMuseAccountRepository
import com.belletia.muse.user.preferences.UserPreferencesRepository
import com.belletia.muse.utils.ContentError
import com.belletia.muse.utils.LiveEvent
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject
import java.util.ArrayList
import javax.inject.Inject

class ProgramViewModel @Inject constructor(
    private val programListingRepository: ProgramListingRepository,
    private val reachability: Observable<InternetReachability>,
    private val programStorage: ProgramUserStorage,
    private val museAccountRepo: UserMuseAccountRepository,
    private val userPrefsRepo: UserPreferencesRepository,
    featureFlags: PlatformFeatureFlags
) : ViewModel() {

    /**
     * Assigned only in fetchProgramById. Calling refreshProgram, download, delete,
     * checkAssetsExist or getContentUrl before that throws UninitializedPropertyAccessException.
     */
    private lateinit var programRepo: ProgramRepository

    val refreshing: LiveData<Boolean> get() = mutableRefreshing
    private val mutableRefreshing = MutableLiveData(false)

    val program: LiveData<Program> get() = mutableProgram
    private val mutableProgram = MutableLiveData<Program>()

    val contentItems: LiveData<List<ContentItem>> get() = mutableContentItems
    private val mutableContentItems = MutableLiveData<List<ContentItem>>()
    /**
     * Holds the flat module items in program order. It is written both by the program pipeline and
     * by updateModuleDownloadStatus, and the contentItems pipeline reads it.
     */
    private val programItemsSubject = BehaviorSubject.createDefault(emptyList<ProgramModuleContentItem>())

    val downloadError: LiveData<LiveEvent<Pair<ProgramModule, ContentError>>>
        get() = mutableDownloadError
    private val mutableDownloadError = MutableLiveData<LiveEvent<Pair<ProgramModule, ContentError>>>()

    /**
     * Makes fetchProgramById run once per view model. A later call, even with a different
     * programId, is ignored.
     */
    private var fetched = false

    val pinned: LiveData<Boolean> get() = mutablePinned
    /**
     * Read once at construction. It is false when the flag is absent.
     */
    val pinButtonVisible: Boolean = featureFlags.isFeatureFlagEnabled("today_tab_enabled", false)
    private val mutablePinned = MutableLiveData<Boolean>()

    /**
     * Maps module id to its status subscription. The value is null when the repository returned no
     * stream for that module.
     */
    private val ongoingDownloads: HashMap<String, Disposable?> = hashMapOf()
    /**
     * Every module's status stream is funnelled through here. A null status means the module has
     * no download.
     */
    private val moduleDownloadStatusUpdates = BehaviorSubject.create<Pair<ProgramModule, DownloadStatus?>>()

    private val disposableBag = CompositeDisposable()

    fun fetchProgramById(programId: String) {
        if (fetched) return
        fetched = true

        programRepo = programListingRepository.getProgramRepository(programId)

        val modules = programRepo.programRx.observeOn(AndroidSchedulers.mainThread())
        val completedModules =
            programStorage.getCompletedModules(programId).observeOn(AndroidSchedulers.mainThread())
                .startWith(emptySet<String>()) // emit an empty set first
        val subscriptionStatus = museAccountRepo.subscriptionState.toFlowable(BackpressureStrategy.MISSING)

        // Emits whenever the program, completed set or subscription changes. Completion is ignored
        // unless progress is visible or progressive locking applies, in which case no item shows
        // as completed. Program type falls back to COURSE.
        val programModules = Flowable.combineLatest(modules, completedModules, subscriptionStatus) { program,
                                                                                                     completedModules,
                                                                                                     subscription ->
            Pair(
                program, toProgramItems(
                    program = program,
                    modules = program.programModules ?: emptyList(),
                    completedModules = if(program.progressVisible==true || program.isProgressiveLockable)  completedModules else emptySet<String>(),
                    subscriptionStatus = subscription,
                    programType = program.toProgramType() ?: ProgramType.COURSE
                )
            )
        }.subscribe { (program, items) ->
            mutableProgram.postValue(program)
            // Drops and recreates every status subscription for the new module list. The items
            // pushed next reset loader status from asset existence.
            refreshDownloadStatus(program.programModules ?: listOf())
            programItemsSubject.onNext(items)
        }

        disposableBag.add(programModules)

        // True only while the state is REFRESHING. Every other state counts as not refreshing.
        disposableBag.add(programRepo.metadataRefreshingState.subscribe { state ->
            mutableRefreshing.value = (state == RefreshingState.REFRESHING)
        })

        // Switches to the main thread before touching programItemsSubject. Errors are posted as a
        // one-shot event and then shown as AVAILABLE at 0 percent.
        disposableBag.add(moduleDownloadStatusUpdates.observeOn(AndroidSchedulers.mainThread())
            .subscribe { (module, status) ->
                if (status is DownloadStatus.Error) mutableDownloadError.postValue(
                    LiveEvent(
                        Pair(
                            module, status.cause
                        )
                    )
                )
                updateModuleDownloadStatus(programId, module, status)
            })

        // combine updated modules, reachability, refreshing state and program into the displayed items
        disposableBag.add(
            Observable.combineLatest(
                programItemsSubject,
                reachability,
                programRepo.metadataRefreshingState.filter { state -> state != RefreshingState.REFRESHING }
                    .distinctUntilChanged(),
                modules.toObservable()
            ) { _items, _reachability, _state, program ->
                val connectedItems = program.moduleSections?.let { getSectionedModules(_items, it) } ?: listOf()
                val stateWithReachability =
                    when (_state == RefreshingState.NO_INTERNET && _reachability == InternetReachability.NOT_REACHABLE) {
                        // The offline row needs both NO_INTERNET from the repository and
                        // NOT_REACHABLE from reachability.
                        true -> mutableListOf<ContentItem>(OfflineContentItem) + connectedItems
                        false -> connectedItems
                    }
                // ERROR and NO_INTERNET exclude each other, so at most one banner leads the list.
                // For example, state ERROR with sections gives [Error, section rows…].
                when (_state == RefreshingState.ERROR) {
                    true -> mutableListOf<ContentItem>(ErrorContentItem) + stateWithReachability
                    else -> stateWithReachability
                }
            }.observeOn(AndroidSchedulers.mainThread()).distinctUntilChanged().subscribe { mutableContentItems.postValue(it) })

        setupPinnedData(programId)
        // Runs after every subscription is wired, so the refresh states it produces are observed.
        refreshProgram(forceRefresh = true)
    }

    private fun toProgramItems(
        program: Program,
        modules: List<ProgramModule>,
        completedModules: Set<String>,
        subscriptionStatus: SubscriptionState,
        programType: ProgramType
    ): List<ProgramModuleContentItem> {
        // Loader status comes only from asset existence, and the percentage starts at 0. A module
        // is progressively locked when the module before it is not completed. With A, B, C,
        // completed {A} and a lockable program, B is open and C is locked. The first module is
        // never progressively locked.
        return modules.mapIndexed { index, module ->
            ProgramModuleContentItem(
                programId = program.id,
                module = module,
                contentLoaderStatus = if (programRepo.checkAssetsExist(module)) ContentLoaderStatus.DOWNLOADED else ContentLoaderStatus.AVAILABLE,
                contentLoaderPercentage = 0,
                isCompleted = completedModules.contains(module.id),
                isSubscriptionLocked = isModuleSubscriptionLocked(
                    module,
                    subscriptionStatus
                ),
                isProgressiveLocked = if (index > 0) isProgramProgressiveLocked(
                    program,
                    completedModules,
                    modules[index - 1]
                ) else false,
                programType = programType
            )
        }
    }

    /**
     * Update the pinned state of program
     */
    fun setPinProgram(programId: String, pinned: Boolean) {
        // The pinned LiveData follows through the subscription made in setupPinnedData.
        userPrefsRepo.setPinProgram(programId, pinned)
    }

    /**
     * Get the initial pin data and constantly listen for updates
     */
    private fun setupPinnedData(programId: String) {
        // Posts only real changes of this program's membership in the pinned id set.
        disposableBag.add(
            userPrefsRepo.getPinnedProgramIds()
                .map { ids -> ids.contains(programId) }
                .distinctUntilChanged()
                .subscribe { isPinned -> mutablePinned.postValue(isPinned) }
        )
    }

    /**
     * Emits each section header followed by its modules in the section's id order. Each module
     * appears once, and ids with no matching item are skipped. Example: sections [S1: b, a] over
     * items a, b, c gives [S1, b, a, More, c]. With no sections the result is a, b, c with no More
     * marker.
     */
    private fun getSectionedModules(
        modules: List<ProgramModuleContentItem>,
        sections: List<ModuleSection>
    ): List<ContentItem> {
        // Removing from a copy leaves the subject's own list intact and stops a module from being
        // claimed by two sections.
        val modulesClone = ArrayList(modules)
        val groupedModules = mutableListOf<ContentItem>()

        for (section in sections) {
            groupedModules.add(SectionContentItem(section.title ?: ""))

            for (moduleId in section.moduleIds) {
                val moduleIdx = modulesClone.indexOfFirst { it.module.id == moduleId }
                if (moduleIdx >= 0) {
                    groupedModules.add(modulesClone.removeAt(moduleIdx))
                }
            }

        }

        if (groupedModules.isNotEmpty() && modulesClone.isNotEmpty()) {
            groupedModules.add(MoreContentSectionContentItem)
        }
        groupedModules.addAll(modulesClone)

        return groupedModules
    }


    private fun updateModuleDownloadStatus(programId: String, module: ProgramModule, status: DownloadStatus?) {
        // Works on a copy so that the list held by the subject is never mutated; onNext then
        // publishes the copy.
        val modules = programItemsSubject.value?.let { ArrayList(it) } ?: return

        var resultModuleIdx = -1

        for ((moduleIdx, item) in modules.withIndex()) {
            if (item.module.id == module.id) {
                resultModuleIdx = moduleIdx
                break
            }
        }

        // A status for a module not in the current items is dropped.
        if (resultModuleIdx < 0) return

        val (contentLoaderStatus, downloadingProgress) = when (status) {
            is DownloadStatus.Downloading -> {
                Pair(ContentLoaderStatus.DOWNLOADING, status.progress)
            }

            is DownloadStatus.DecompressingFiles -> {
                // Decompression counts as the final part of downloading, so it is shown at 100
                // percent.
                Pair(ContentLoaderStatus.DOWNLOADING, 100)
            }

            is DownloadStatus.Success -> {
                Pair(ContentLoaderStatus.DOWNLOADED, 100)
            }

            // we want to display the error in a snackbar, not handle normally
            is DownloadStatus.Error, null -> {
                Pair(ContentLoaderStatus.AVAILABLE, 0)
            }

            else -> {
                Pair(ContentLoaderStatus.AVAILABLE, 0)
            }
        }

        // Only the loader fields change. Completion, lock flags and type are carried over from the
        // existing item.
        modules[resultModuleIdx] = ProgramModuleContentItem(
            programId = programId,
            module = module,
            contentLoaderStatus = contentLoaderStatus,
            contentLoaderPercentage = downloadingProgress,
            isCompleted = modules[resultModuleIdx].isCompleted,
            isSubscriptionLocked = modules[resultModuleIdx].isSubscriptionLocked,
            isProgressiveLocked = modules[resultModuleIdx].isProgressiveLocked,
            programType = modules[resultModuleIdx].programType
        )

        programItemsSubject.onNext(modules)
    }

    /**
     * Walk the list of known modules and update download status.
     */
    private fun refreshDownloadStatus(modules: List<ProgramModule>) {

        // Disposing old subscriptions first keeps any module from having two status streams
        // emitting at once.
        ongoingDownloads.forEach {
            it.value?.dispose()
        }
        ongoingDownloads.clear()

        modules.forEach { module ->

            val download = programRepo.getDownloadStatusRx(module)?.throttleLatest(
                // set a lower value to make the UI more resposive but higher cpu usage
                30, java.util.concurrent.TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread()
            )?.subscribe { downloadStatus ->
                moduleDownloadStatusUpdates.onNext(Pair(module, downloadStatus))
            }
            ongoingDownloads[module.id] = download

            // A module with no status stream still gets an update, which resets its row to
            // AVAILABLE at 0.
            if (download == null) {
                // there is no download (and thus no download status) emit the null case
                moduleDownloadStatusUpdates.onNext(Pair(module, null))
            }
        }
    }

    fun refreshProgram(forceRefresh: Boolean) {
        // Progress shows through metadataRefreshingState. With forceRefresh false, the repository
        // decides whether the metadata is stale.
        programRepo.refreshStaleMetadata(forceRefresh)
    }

    override fun onCleared() {
        super.onCleared()
        // Status subscriptions live in ongoingDownloads rather than the bag, so they are disposed
        // separately.
        disposableBag.dispose()
        ongoingDownloads.forEach {
            it.value?.dispose()
        }
        ongoingDownloads.clear()
    }

    fun createPaywallHandler(programId: String): MusePaywallResultHandler {
        // Ties the paywall result to this program for analytics.
        return MusePaywallResultHandler(museAccountRepo, Analytics.PaywallFeature.PROGRAM, programId)
    }

    fun downloadProgramModule(module: ProgramModule) {
        // Stops the module's current status subscription before the download stream replaces it.
        // If download returns null, null is stored and no status is emitted.
        ongoingDownloads[module.id]?.dispose()

        val disposable = programRepo.download(module)?.throttleLatest(
            // set a lower value to make the UI more resposive but higher cpu usage
            30, java.util.concurrent.TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread()
        )?.subscribe { downloadStatus ->
            moduleDownloadStatusUpdates.onNext(Pair(module, downloadStatus))
        }
        ongoingDownloads[module.id] = disposable
    }

    fun delete(module: ProgramModule) {
        // Deletes first, so the status stream subscribed next reflects the removed assets.
        programRepo.delete(module)

        ongoingDownloads[module.id]?.dispose()

        // subscribe to the module's download status again
        val download = programRepo.getDownloadStatusRx(module)?.throttleLatest(
            // set a lower value to make the UI more resposive but higher cpu usage
            30, java.util.concurrent.TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread()
        )?.subscribe { downloadStatus ->
            moduleDownloadStatusUpdates.onNext(Pair(module, downloadStatus))
        }
        ongoingDownloads[module.id] = download

        // there is no download status, emit the null case
        if (download == null) {
            moduleDownloadStatusUpdates.onNext(Pair(module, null))
        }
    }

    fun checkAssetsExist(module: ProgramModule): Boolean {
        // Blocks on nothing here; the answer comes from the repository's asset check.
        return programRepo.checkAssetsExist(module)
    }

    fun getContentUrl(module: ProgramModule): String {
        // Returns whatever path the repository gives for the module's assets.
        return programRepo.getAssetPath(module)
    }

    /**
     * Determine if Progressive completion is enabled and if prev module has been completed.
     */
    private fun isProgramProgressiveLocked(
        program: Program,
        completedModules: Set<String> = emptySet(),
        upperModule: ProgramModule? = null
    ): Boolean {
        // Locked only when the program is lockable and the previous module is missing from the
        // completed set. A null previous module, the first-module case, never locks.
        return upperModule != null && program.isProgressiveLockable && !completedModules.contains(upperModule.id)
    }

    private fun isModuleSubscriptionLocked(module: ProgramModule, subscriptionStatus: SubscriptionState): Boolean {
        // Any subscription state other than ACTIVE locks modules marked lockable.
        return subscriptionStatus != SubscriptionState.ACTIVE && module.isLockable
    }
}
