/*
 * Builds the ordered list of cards for the Today screen and a single loading flag, and forwards
 * web command callbacks, exposing each as LiveData. At construction one RxJava pipeline combines
 * pinned programs, completed modules per program, the greeting, the program refresh state,
 * reachability, the upsell-dismissed flag and the subscription state, and rebuilds the whole list
 * whenever any of them emits. A second pipeline merges the AI web view load state, which comes in
 * through updateAiWebLoadState, with the same refresh state to drive the spinner. refresh asks the
 * listing repository for metadata, and its refresh-state changes flow back into both pipelines.
 * All subscriptions share one CompositeDisposable, which onCleared clears.
 */
package com.belletia.muse.main.today

import android.annotation.SuppressLint
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.belletia.muse.app.services.cloud.AuthTokenAccessor
import com.belletia.muse.djinni.InternetReachability
import com.belletia.muse.djinni.PlatformFeatureFlags
import com.belletia.muse.main.webview.CommandExecutor
import com.belletia.muse.main.webview.MuseWebView
import com.belletia.muse.main.webview.ai.MuseAiUrl
import com.belletia.muse.user.AiThreadId
import com.belletia.muse.user.RefreshingState
import com.belletia.muse.user.UserGreeter
import com.belletia.muse.user.content.programs.Program
import com.belletia.muse.user.content.programs.ProgramListingRepository
import com.belletia.muse.user.content.programs.ProgramUserStorage
import com.belletia.muse.user.muse_account.SubscriptionState
import com.belletia.muse.user.muse_account.UserMuseAccountRepository
import com.belletia.muse.user.preferences.UserPreferencesRepository
import com.belletia.muse.user.session.reports.ResultsMode
import com.belletia.muse.utils.LiveEvent
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject

/**
 * The aiThreadId value, supplied through the AiThreadId qualifier, is used only to build the
 * fullscreen AI headers.
 */
class TodayViewModel @Inject constructor(
    private val userPreferencesRepo: UserPreferencesRepository,
    internal val programListingRepo: ProgramListingRepository,
    private val programUserStorage: ProgramUserStorage,
    private val userGreeter: UserGreeter,
    private val reachabilityObservable: Observable<InternetReachability>,
    private val accessToken: AuthTokenAccessor,
    private val featureFlags: PlatformFeatureFlags,
    private val museAccountRepo: UserMuseAccountRepository,
    private val commandExecutor: CommandExecutor,
    @AiThreadId private val aiThreadId: String,
) : ViewModel() {

    /**
     * Each emission of the content pipeline posts a new list, so the whole list is replaced rather
     * than edited in place.
     */
    private val mutableAllContent: MutableLiveData<List<Content>> = MutableLiveData()
    val allContent: LiveData<List<Content>>
        get() = mutableAllContent

    /**
     * Written by the spinner pipeline in init and also by refresh, so whichever posts last decides
     * the value.
     */
    private val mutableRefreshing = MutableLiveData<Boolean>()
    val refreshing: LiveData<Boolean>
        get() = mutableRefreshing

    private val mutableCommandCallback = MutableLiveData<LiveEvent<CommandExecutor.CommandCallback>>()
    val commandCallback: LiveData<LiveEvent<CommandExecutor.CommandCallback>>
        get() = mutableCommandCallback

    private val disposableBag = CompositeDisposable()
    /**
     * Starts at SUCCESS so the spinner pipeline can emit as soon as the program refresh state
     * emits, without waiting for the web view to report.
     */
    private val webViewLoadState = BehaviorSubject.createDefault(MuseWebView.LoadState.SUCCESS)

    // Headers for the fullscreen AI web view, built once with the current access token
    val fullscreenAiHeaders: Map<String, String> = run {
        // Read once at construction, so these headers keep the token found at that moment.
        val token = accessToken.loadAccessToken() ?: ""
        MuseAiUrl.createHeaders(token, "recommend", aiThreadId)
    }

    init {
        // Bundles the code for fetching, combining etc all the different stuff we need
        // before displaying a list of content
        setupContentListObservable()

        // The progress spinner is visible while the programs are refreshing
        // or the webview is loading.
        disposableBag.add(
            Observable.combineLatest(
                webViewLoadState,
                programListingRepo.refreshingStateTodayPrograms
            ) { loadState, refreshingState ->
                (loadState == MuseWebView.LoadState.LOADING) || (refreshingState == RefreshingState.REFRESHING)
            }.distinctUntilChanged().subscribe {
                // postValue can be called from any thread, which matters because the Rx sources
                // may emit off the main thread.
                mutableRefreshing.postValue(it)
            }
        )

        // Forward command executor callbacks
        disposableBag.add(
            commandExecutor.commandCallback.subscribe {
                // Each callback is wrapped in a new LiveEvent before it is posted.
                mutableCommandCallback.postValue(LiveEvent(it))
            }
        )
    }

    override fun onCleared() {
        super.onCleared()

        // Disposes every subscription made here, including the content and refresh pipelines, so
        // none of them posts after the view model is gone.
        disposableBag.clear()
    }

    /**
     * The outcome comes back through commandExecutor.commandCallback, which init forwards to
     * commandCallback.
     */
    fun executeCommandFromJson(jsonString: String) {
        commandExecutor.executeCommandFromJson(jsonString)
    }

    @Suppress("UnusedPrivateMember")
    @SuppressLint("CheckResult")
    private fun setupContentListObservable() {
        // combineLatest emits nothing until all seven sources have emitted once, then reruns the
        // combiner on every later emission from any of them. The pinned ids are read twice: one
        // stream resolves program metadata and the other resolves completed modules.
        Observable.combineLatest(
            userPreferencesRepo.getPinnedProgramIds().toObservable()
                .flatMap { programListingRepo.getAllPrograms(it).toObservable() },

            userPreferencesRepo.getPinnedProgramIds().toObservable()
                .flatMap { programUserStorage.getCompletedModulesPerProgram(it).toObservable() },

            userGreeter.getGreetingRelay(),

            programListingRepo
                .refreshingStateTodayPrograms
                .distinctUntilChanged(),

            reachabilityObservable,

            userPreferencesRepo.getFlags().toObservable().map { flags ->
                flags.contains(
                    UserPreferencesRepository.Flag.TODAY_PREMIUM_UPSELL_DISMISSED.key()
                )
            },

            museAccountRepo.subscriptionState,
            {
                    programs,
                    completedModulesPerProgram,
                    greeting,
                    todayProgramsRefreshingState,
                    reachability,
                    isTodayUpsellDismissed,
                    subscriptionState
                ->

                val result = mutableListOf<Content>()

                // The greeting header is always the first card.
                result.add(Content.Header(greeting))

                // A server error takes precedence. The no-internet card needs both the NO_INTERNET
                // refresh state and a live NOT_REACHABLE value, so NO_INTERNET while reachable
                // adds no error card.
                if (todayProgramsRefreshingState == RefreshingState.ERROR) {
                    result.add(Content.ServerError)
                } else if (
                    todayProgramsRefreshingState == RefreshingState.NO_INTERNET &&
                    reachability == InternetReachability.NOT_REACHABLE
                ) {
                    result.add(Content.NoInternetError)
                }

                // Feature flags are read on each run of the combiner, not observed, so a flag
                // change shows only after some source emits again.
                val showAi = featureFlags.isFeatureFlagEnabled("ai_enabled", false)
                val isSubscribed = subscriptionState == SubscriptionState.ACTIVE
                val showTodayUpsell = featureFlags.isFeatureFlagEnabled("upsell_messages_enabled", false)

                // Subscribers get the AI card above the programs with false as its first argument,
                // while non-subscribers get it below them with true.
                if (showAi && isSubscribed) {
                    result.add(
                        Content.MuseAi(
                            false,
                            "https://coach.valsaza.com/today",
                            accessToken.loadAccessToken() ?: ""
                        )
                    )
                }

                // While refreshing, an empty program list adds no card, so NoContent appears only
                // once refreshing has stopped with zero programs. The programs are shown in
                // reverse of the order getAllPrograms returns.
                if (todayProgramsRefreshingState == RefreshingState.REFRESHING || programs.isNotEmpty()) {
                    result.addAll(
                        programs.reversed().map { program ->
                            createContentPinnedProgram(
                                program,
                                completedModulesPerProgram[program.id] ?: listOf()
                            )
                        }
                    )
                } else {
                    // When not refreshing and there are no pinned programs,
                    // we show the No Content message
                    result.add(Content.NoContent)
                }

                if (showAi && !isSubscribed) {
                    result.add(
                        Content.MuseAi(
                            true,
                            "https://coach.valsaza.com/today",
                            accessToken.loadAccessToken() ?: ""
                        )
                    )
                }

                // The upsell needs all three conditions: not dismissed, not subscribed, and the
                // upsell flag on.
                if (!isTodayUpsellDismissed && !isSubscribed && showTodayUpsell) {
                    result.add(Content.Upsell)
                }

                mutableAllContent.postValue(result)
            }
        ).subscribe().also { disposableBag.add(it) }
    }

    /**
     * Turns a program and its completed module ids into a card. Example: a program showing
     * progress, with modules a, b and c and completed ids [a], gives UP_NEXT, linked module b, 3
     * in total and 1 completed. A program without it and completed ids [a, c] gives GO_AGAIN with
     * linked module c.
     */
    private fun createContentPinnedProgram(
        program: Program,
        completedModuleIds: List<String>
    ): Content.PinnedProgram {

        // A null progressVisible counts as false, so only isProgressiveLockable can turn the
        // visualization on.
        val showProgressVisualization =
            (program.progressVisible == true)
                || program.isProgressiveLockable()

        val state = if (showProgressVisualization) {
            // When programModules is null the list to check is empty, containsAll returns true,
            // and the state is COMPLETED.
            if (completedModuleIds.containsAll(program.programModules?.map { it.id } ?: emptyList())) {
                Content.PinnedProgram.State.COMPLETED
            } else {
                Content.PinnedProgram.State.UP_NEXT
            }
        } else {
            // Programs without progress visualization never show COMPLETED or UP_NEXT; with no
            // completed modules their state is null.
            if (completedModuleIds.isNotEmpty()) {
                Content.PinnedProgram.State.GO_AGAIN
            } else {
                null
            }
        }

        val linkedModule = if (!showProgressVisualization) {
            // For non-progressive programs we pick the last completed module
            program.programModules?.firstOrNull {
                // The match follows the order of completedModuleIds, not the module order, so the
                // most recently listed completed id decides the module.
                it.id == completedModuleIds.lastOrNull()
            }
        } else {
            // For progressive programs we pick the first module not completed yet
            program.programModules?.firstOrNull {
                // When every module is completed, no module matches and the linked module name and
                // id are null.
                !completedModuleIds.contains(it.id)
            }
        }

        // Both counts are null when programModules is null.
        val totalModuleCount = program.programModules?.size

        val completedModuleCount = program.programModules?.count {
            completedModuleIds.contains(it.id)
        }

        // NOTE - Taking the first module with Journey or Meditation results found
        //        If none are found just return MEDITATE
        val program_mode = program.programModules?.firstOrNull {
            // Only the first module with a results mode on either its journey or its meditation is
            // used.
            it.journey?.resultsMode != null || it.meditation?.resultsMode != null
        }

        val resultsMode = if (program_mode != null) {
            // Within that module the journey mode wins over the meditation mode.
            program_mode.journey?.resultsMode ?: program_mode.meditation?.resultsMode
        } else { null }

        val filteredResultsMode = if (resultsMode != null) {
            // A string that deserialize does not recognise also falls back to MEDITATE.
            ResultsMode.deserialize(resultsMode) ?: ResultsMode.MEDITATE
        } else {
            ResultsMode.MEDITATE
        }

        return Content.PinnedProgram(
            program.name,
            program.id,
            program.previewImageURL,
            state,
            linkedModule?.name,
            linkedModule?.id,
            totalModuleCount,
            completedModuleCount,
            filteredResultsMode
        )
    }

    /**
     * The content pipeline reads this flag to decide whether to add the upsell card.
     */
    fun dismissUpsellMessage() {
        userPreferencesRepo.addFlag(
            UserPreferencesRepository.Flag.TODAY_PREMIUM_UPSELL_DISMISSED.key()
        )
    }

    /**
     * Only the first emission is used. A forced refresh always requests metadata. Otherwise it is
     * requested only when the local program count differs from the pinned id count, for example 5
     * pinned ids but 4 local programs. Only the last 20 pinned ids are sent, so with 25 pinned the
     * first 5 are left out.
     */
    @Suppress("NestedBlockDepth")
    @SuppressLint("CheckResult")
    fun refresh(forceRefresh: Boolean) {
        // Get all pinned content Metadata from repo
        userPreferencesRepo.getPinnedProgramIds().toObservable()
            .flatMap { pinnedIds ->

                // Fetch all just metadata from local db storage,
                // return true if any metadata is missing
                if (forceRefresh) {
                    // A forced refresh skips the local lookup and marks a refresh as needed.
                    Observable.just(Triple(pinnedIds, true, forceRefresh))
                } else {
                    // Compares counts only, so a refresh is needed when local metadata is missing
                    // for any pinned id.
                    programListingRepo.getAllPrograms(pinnedIds).toObservable()
                        .map { allPrograms ->
                            Triple(
                                pinnedIds,
                                pinnedIds.size != allPrograms.size,
                                forceRefresh
                            )
                        }
                }
            }
            .take(1) // Only first emitted event
            .subscribe { (pinnedProgramIds, refreshNeeded, forceRefresh) ->
                if (refreshNeeded) {
                    // Take the last N pinned program ids and request
                    // latest metadata version from the server.
                    programListingRepo.refreshStaleMetadataWithProgramIds(
                        pinnedProgramIds.takeLast(20),
                        forceRefresh
                    )
                } else {
                    // All metadata is available locally, do nothing except
                    // stop the loop spinner
                    if (forceRefresh) {
                        mutableRefreshing.postValue(false)
                    }
                }
            }.also { disposableBag.add(it) }
    }

    /**
     * A LOADING state here turns the spinner on through the pipeline set up in init.
     */
    fun updateAiWebLoadState(loadState: MuseWebView.LoadState) {
        webViewLoadState.onNext(loadState)
    }
}
