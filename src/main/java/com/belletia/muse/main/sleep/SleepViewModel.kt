/*
 * Backs the sleep screen by turning repository, account and greeter streams into LiveData that the
 * UI observes. The init block subscribes to the "sleep" layout's program listings, its refresh
 * state, user tags, greetings and subscription state. Each subscription is added to one
 * CompositeDisposable, which onCleared disposes. Program rows are rebuilt whenever either the
 * listings or the subscription state emits. The public methods only forward requests, and their
 * results come back through these subscriptions.
 */
package com.belletia.muse.main.sleep

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.belletia.muse.djinni.PlatformFeatureFlags
import com.belletia.muse.main.programs.ContentError
import com.belletia.muse.main.programs.horizontal_listing.ProgramRowAdapter
import com.belletia.muse.session.data_tracking.DataTrackingConfig
import com.belletia.muse.user.RefreshingState
import com.belletia.muse.user.UserGreeter
import com.belletia.muse.user.content.programs.Layout
import com.belletia.muse.user.content.programs.ProgramListing
import com.belletia.muse.user.content.programs.ProgramListingRepository
import com.belletia.muse.user.muse_account.SubscriptionState
import com.belletia.muse.user.muse_account.UserMuseAccountRepository
import com.belletia.muse.user.session.UserDataTrackingConfigFactory
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import javax.inject.Inject

class SleepViewModel @Inject constructor(
    private val programsRepo: ProgramListingRepository,
    museAccountRepo: UserMuseAccountRepository,
    private val dataTrackingConfigFactory: UserDataTrackingConfigFactory,
    private val userGreeter: UserGreeter,
    private val featureFlags: PlatformFeatureFlags,
) : ViewModel() {

    private val disposableBag = CompositeDisposable()

    /**
     * Error starts as NONE and refreshing as false, so observers get a value before any stream
     * emits.
     */
    private val mutableError = MutableLiveData(ContentError.NONE)
    private val mutableRefreshing = MutableLiveData(false)
    private val mutableProgramRows = MutableLiveData<List<ProgramRowAdapter.ProgramRow>>()
    /**
     * Stays true until the user's tags say otherwise.
     */
    private val mutableIsVisibleMoreExperiences = MutableLiveData(true)
    private val mutableCurrentGreeting = MutableLiveData<UserGreeter.Greeting>()
    private val mutableExternalAudioLocked = MutableLiveData<Boolean>()

    val error = mutableError as LiveData<ContentError>
    val refreshing = mutableRefreshing as LiveData<Boolean>
    val programRows = mutableProgramRows as LiveData<List<ProgramRowAdapter.ProgramRow>>
    val isVisibleMoreExperiences = mutableIsVisibleMoreExperiences as LiveData<Boolean>
    val currentGreeting = mutableCurrentGreeting as LiveData<UserGreeter.Greeting>
    val externalAudioLocked = mutableExternalAudioLocked as LiveData<Boolean>
    /**
     * Read from the feature flags on every access rather than cached, with false passed as the
     * fallback.
     */
    val upsellVisible: Boolean
        get() = featureFlags.isFeatureFlagEnabled("upsell_messages_enabled", false)

    init {
        // switchMap drops the listings query for an older layout once a new layout arrives, so
        // rows never pair a new layout with stale listings. combineLatest emits nothing until both
        // sides have emitted once.
        disposableBag.add(
            Flowable.combineLatest(
                programsRepo.getContentGroupsFlowable(LAYOUT_ID)
                    .switchMap { layout ->
                        programsRepo
                            .getProgramListingsWithContentGroups(layout.contentGroups.map { it.id })
                            .map { Pair(layout, it) }
                    },
                with(museAccountRepo) {
                    // MISSING adds no buffering or dropping when converting the subscription
                    // stream.
                    subscriptionState.toFlowable(BackpressureStrategy.MISSING)
                },
                BiFunction<Pair<Layout, List<ProgramListing>>, SubscriptionState, Unit> { contentGroupsToProgramListings, userSubscriptionState ->
                    val (layout, programListings) = contentGroupsToProgramListings
                    // Groups for which toProgramRow returns null are left out. Only the
                    // "sleep-educational" group gets portrait true, and every other row is copied
                    // with portrait false. This assignment uses value, which LiveData accepts only
                    // on the main thread.
                    mutableProgramRows.value = layout.contentGroups
                        .mapNotNull { contentGroup ->
                            ProgramRowAdapter.ProgramRow
                                .toProgramRow(
                                    contentGroup,
                                    programListings,
                                    userSubscriptionState
                                )
                                ?.copy(
                                    portrait = contentGroup.id == "sleep-educational"
                                )
                        }
                }
            )
                .subscribe()
        )

        // A missing "sleep" entry in the map also yields false.
        disposableBag.add(
            programsRepo.refreshingStatePerLayout
                .subscribe { mutableRefreshing.value = it[LAYOUT_ID] == RefreshingState.REFRESHING }
        )

        // Reads the same per-layout map as the refreshing flag but maps the entry through
        // toContentError; postValue may be called from any thread.
        disposableBag.add(
            programsRepo.refreshingStatePerLayout
                .subscribe { mutableError.postValue(ContentError.toContentError(it[LAYOUT_ID])) }
        )

        disposableBag.add(
            museAccountRepo.getUserTags()
                .subscribe {
                    // The section is hidden only when the tag list contains this exact string.
                    mutableIsVisibleMoreExperiences.postValue(
                        !it.contains("hide-sleep-more-experiences")
                    )
                }
        )

        // Deliver greeting updates on the main thread.
        disposableBag.add(
            userGreeter.getGreetingRelay()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { mutableCurrentGreeting.postValue(it) }
        )

        disposableBag.add(
            museAccountRepo.subscriptionState
                .subscribe {
                    // Any state other than ACTIVE locks external audio.
                    mutableExternalAudioLocked.postValue(it != SubscriptionState.ACTIVE)
                }
        )
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing cancels every subscription made in init; anything added to the bag afterwards
        // is disposed immediately.
        disposableBag.dispose()
    }

    fun refreshGreeting() {
        userGreeter.refreshGreeting()
    }

    fun refreshStaleContent(forceRefresh: Boolean) {
        // The outcome reaches the UI through the refreshingStatePerLayout subscriptions, not
        // through a return value.
        programsRepo.refreshStaleContentMetadata(LAYOUT_ID, forceRefresh)
    }

    fun createDataTrackingConfig(): DataTrackingConfig {
        return dataTrackingConfigFactory.createDataTrackingConfigForSleepTrackingOnly()
    }

    companion object {
        /**
         * This key selects the content groups, the refresh request and both refresh-state lookups.
         */
        private const val LAYOUT_ID = "sleep"
    }
}
