/*
 * Builds the state for the meditate screen: program rows, refresh and error status, a greeting,
 * whether the more-experiences section shows, and which banner to show. The init block wires
 * repository streams into private MutableLiveData fields, each exposed read-only, and keeps every
 * subscription in one CompositeDisposable that onCleared clears. Program rows come from combining
 * the meditate layout, its program listings and the subscription state. The banner comes from
 * combining one program's completed modules, the stored banner type and the user tags. The public
 * functions forward refresh and banner-dismiss requests to the repositories, whose streams then
 * push new values back into the LiveData.
 */
package com.belletia.muse.main.train

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.belletia.muse.djinni.PlatformFeatureFlags
import com.belletia.muse.main.programs.ContentError
import com.belletia.muse.main.programs.horizontal_listing.ProgramAdapter
import com.belletia.muse.main.programs.horizontal_listing.ProgramRowAdapter.ProgramRow
import com.belletia.muse.user.RefreshingState
import com.belletia.muse.user.UserGreeter
import com.belletia.muse.user.content.programs.Layout
import com.belletia.muse.user.content.programs.ProgramListing
import com.belletia.muse.user.content.programs.ProgramListingRepository
import com.belletia.muse.user.muse_account.SubscriptionState
import com.belletia.muse.user.muse_account.UserMuseAccountRepository
import com.belletia.muse.user.preferences.BannerType
import com.belletia.muse.user.preferences.UserPreferencesRepository
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import javax.inject.Inject

/**
 * All stream wiring happens in init, so constructing the instance starts every subscription at
 * once.
 */
class TrainViewModel @Inject constructor(
    private val programsRepo: ProgramListingRepository,
    private val museAccountRepo: UserMuseAccountRepository,
    private val userPrefRepo: UserPreferencesRepository,
    private val userGreeter: UserGreeter,
    private val featureFlags: PlatformFeatureFlags
) : ViewModel() {

    private val mutableCurrentGreeting: MutableLiveData<UserGreeter.Greeting> = MutableLiveData()
    val currentGreeting: LiveData<UserGreeter.Greeting>
        get() = mutableCurrentGreeting

    /**
     * Starts at ContentError.NONE so observers see a value before the first refreshing state
     * arrives.
     */
    private val mutableError: MutableLiveData<ContentError> = MutableLiveData(ContentError.NONE)
    val error: LiveData<ContentError>
        get() = mutableError

    private val mutableRefreshing = MutableLiveData(false)
    val refreshing: LiveData<Boolean>
        get() = mutableRefreshing

    private val mutableProgramRows = MutableLiveData<List<ProgramRow>>()
    val programRows: LiveData<List<ProgramRow>>
        get() = mutableProgramRows

    /**
     * Starts true, so the section shows until the tags arrive; a tag list containing
     * "hide-meditate-more-experiences" turns it off.
     */
    private val mutableIsVisibleMoreExperiences = MutableLiveData(true)
    val isVisibleMoreExperiences: LiveData<Boolean>
        get() = mutableIsVisibleMoreExperiences

    private val mutableMeditateBanner = MutableLiveData<Banner>()
    val meditateBanner: LiveData<Banner>
        get() = mutableMeditateBanner

    /**
     * Declared before the init block so it is initialized before init and setupBanner add
     * subscriptions to it.
     */
    private val disposableBag = CompositeDisposable()

    init {
        // Subscribe to the meditate layout group
        val layoutAndProgramListings: Flowable<Pair<Layout, List<ProgramListing>>> =
            programsRepo.getContentGroupsFlowable("meditate")
                .switchMap { layout ->
                    val contentGroupIds: List<String> = layout.contentGroups.map { it.id }
                    // Each new layout starts its own listing stream. switchMap drops the earlier
                    // inner stream when a new layout arrives.
                    programsRepo.getProgramListingsWithContentGroups(contentGroupIds)
                        .map { listings ->
                            Pair(layout, listings)
                        }
                }

        // Get the updated subscription state.
        val subscriptionState: Flowable<SubscriptionState> =
            museAccountRepo.subscriptionState
                .toFlowable(BackpressureStrategy.MISSING)

        // Function that combines both flowables
        val function = BiFunction<Pair<Layout, List<ProgramListing>>, SubscriptionState, Unit> { layoutAndListings, subscriptionState ->
            val (layout, programListings) = layoutAndListings

            // Rows keep layout order, and groups for which toProgramRow returns null are dropped.
            // The "meditate-soundscapes" group gets the small style and every other group the
            // large one; only "meditate-educational" is portrait. The value is assigned directly,
            // which LiveData only allows on the main thread.
            mutableProgramRows.value = layout.contentGroups.mapNotNull {
                ProgramRow.toProgramRow(it, programListings, subscriptionState)
                    ?.copy(
                        viewHolderStyle = if (it.id == "meditate-soundscapes") ProgramAdapter.ViewHolderStyle.SMALL else ProgramAdapter.ViewHolderStyle.LARGE,
                        portrait = it.id == "meditate-educational"
                    )
            }
        }

        // combineLatest waits until both a layout with its listings and a subscription state have
        // arrived. After that, a change in either one rebuilds every row.
        disposableBag.add(
            Flowable.combineLatest(
                layoutAndProgramListings, subscriptionState, function
            ).subscribe()
        )

        // Only the "meditate" entry counts; a missing entry gives null, which is not REFRESHING,
        // so the flag becomes false.
        disposableBag.add(programsRepo.refreshingStatePerLayout
            .subscribe { refreshingState ->
                mutableRefreshing.value =
                    refreshingState["meditate"] == RefreshingState.REFRESHING
            })

        // The same map is subscribed to a second time; toContentError receives the meditate entry,
        // which may be null. postValue allows this callback to run off the main thread.
        disposableBag.add(programsRepo.refreshingStatePerLayout
            .subscribe { refreshingState ->
                mutableError.postValue(
                    ContentError.toContentError(refreshingState["meditate"])
                )
            })

        disposableBag.add(
            museAccountRepo
                .getUserTags()
                .subscribe { tags ->
                    mutableIsVisibleMoreExperiences.postValue(tags.contains("hide-meditate-more-experiences").not())
                }
        )
        // Greetings are switched to the main thread before being posted.
        disposableBag.add(userGreeter.getGreetingRelay()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                mutableCurrentGreeting.postValue(it)
            }
        )
        setupBanner()
    }

    override fun onCleared() {
        super.onCleared()
        // Disposes every subscription so no stream writes to this LiveData after the ViewModel is
        // gone.
        disposableBag.clear()
    }

    fun refreshGreeting() {
        userGreeter.refreshGreeting()
    }

    private fun setupBanner() {
        // True once the program with MEDITATE_CONTENT_BANNER_PROGRAM_ID has at least one completed
        // module.
        val isUserWithFirstModuleCompleteObservable = programsRepo
            .getProgramRepository(MEDITATE_CONTENT_BANNER_PROGRAM_ID)
            .completedModulesRx
            .map { it.isNotEmpty() }

        val meditateConstructionBannerTypeObservable = userPrefRepo
            .getMeditateBanner()
            .toObservable()

        val tags = museAccountRepo.getUserTags()

        // MUSE_S or MUSE_2 gives MindBiofeedback, unless the tags contain
        // "hide-discover-mind-biofeedback-banner". For example, MUSE_2 with an empty
        // completed-module list and no hide tag yields MindBiofeedback(false). NO_HEADBAND gives
        // Onboarding, and NO_BANNER gives NoBanner. Nothing is posted until all three sources have
        // emitted.
        disposableBag.add(
            Observable.combineLatest(
                isUserWithFirstModuleCompleteObservable,
                meditateConstructionBannerTypeObservable,
                tags
            ) { isUserWithFirstModuleComplete, meditateConstructionBannerType, userTags ->
                mutableMeditateBanner.postValue(
                    when (meditateConstructionBannerType) {
                        BannerType.MUSE_S, BannerType.MUSE_2 -> {
                            if (userTags.contains("hide-discover-mind-biofeedback-banner")) Banner.NoBanner else Banner.MindBiofeedback(
                                isUserWithFirstModuleComplete
                            )
                        }
                        BannerType.NO_HEADBAND -> Banner.Onboarding
                        BannerType.NO_BANNER -> Banner.NoBanner
                    }
                )
            }.subscribe()
        )
    }

    /**
     * Progress and failure of this refresh reach the screen through the refreshing and error
     * streams set up in init.
     */
    fun refreshStalePrograms(forceRefresh: Boolean) {
        programsRepo.refreshStaleContentMetadata(
            "meditate", forceRefresh
        )
    }

    /**
     * Stores NO_BANNER; if getMeditateBanner then emits the new value, the combination in
     * setupBanner posts NoBanner.
     */
    fun deleteMeditateBanner() {
        userPrefRepo.setMeditationBanner(BannerType.NO_BANNER)
    }

    /**
     * Asks the feature flags on every access, so the result is never cached here.
     */
    val upsellVisible: Boolean
        get() = featureFlags.isFeatureFlagEnabled(
            "upsell_messages_enabled",
            false
        )

    /**
     * The values posted to meditateBanner; continueProgram is true when the banner program has a
     * completed module.
     */
    sealed class Banner {
        object Onboarding : Banner()
        object NoBanner : Banner()
        data class MindBiofeedback(
            val continueProgram: Boolean
        ) : Banner()
    }

    companion object {
        const val MEDITATE_CONTENT_BANNER_PROGRAM_ID = "P21"
    }
}
