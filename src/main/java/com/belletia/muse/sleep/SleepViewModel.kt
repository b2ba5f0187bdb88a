/*
 * Backs the sleep screen by turning repository streams into LiveData the UI observes: featured
 * programs and standalone featured journeys, refresh and connectivity state, content errors and
 * one-shot tooltip and error events. RxJava subscriptions are all started in init and collected in
 * one CompositeDisposable, which onCleared disposes. Each subscription writes into a private
 * MutableLiveData, and the public properties only expose those holders read-only. Two lazy
 * MediatorLiveData objects derive events from the journeys, downloaded and online holders. Tooltip
 * streams also read the current programsVisible value, so checkProgramsVisible must be called to
 * re-evaluate both visibility and the program tooltip.
 */
package com.belletia.muse.sleep

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.belletia.muse.djinni.FmodConfig
import com.belletia.muse.djinni.FmodContent
import com.belletia.muse.djinni.InternetReachability
import com.belletia.muse.djinni.MuseDeviceModel
import com.belletia.muse.djinni.MuseDeviceSelector
import com.belletia.muse.djinni.PlatformFeatureFlags
import com.belletia.muse.djinni.SessionType
import com.belletia.muse.djinni.SleepSessionInfo
import com.belletia.muse.session.createHeartUserSession
import com.belletia.muse.session.createUserSessionForSessionStart
import com.belletia.muse.user.RefreshingState
import com.belletia.muse.user.fmod_content.FmodContentRepository
import com.belletia.muse.user.fmod_content.JourneysItem
import com.belletia.muse.user.muse_account.SubscriptionState
import com.belletia.muse.user.muse_account.UserMuseAccountRepository
import com.belletia.muse.user.preferences.UserPreferencesRepository
import com.belletia.muse.user.programs.ProgramListingRepository
import com.belletia.muse.user.session.UserSession
import com.belletia.muse.user.session.UserSessionContent
import com.belletia.muse.user.session.UserSessionMuse
import com.belletia.muse.utils.LiveEvent
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject

class SleepViewModel @Inject constructor(
    private val fmodContentRepo: FmodContentRepository,
    private val programsRepo: ProgramListingRepository,
    private val userPrefRepo: UserPreferencesRepository,
    private val featureFlags: PlatformFeatureFlags,
    private val museDeviceSelector: MuseDeviceSelector,
    private val museAccountRepo: UserMuseAccountRepository,
    internetReachability: BehaviorSubject<InternetReachability>
) : ViewModel() {
    private val disposableBag = CompositeDisposable()
    /**
     * Computed once at construction from feature flags and the saved headband; it only changes
     * again through checkProgramsVisible.
     */
    private val mutableProgramsVisible = MutableLiveData(isProgramsVisible())
    private val mutableRefreshing = MutableLiveData(false)
    /**
     * Starts as online so no offline error shows before the first reachability value arrives.
     */
    private val mutableOnline = MutableLiveData(true)
    private val mutableFeaturedPrograms = MutableLiveData<List<FeaturedProgram>>()
    private val mutableFeaturedJourneys = MutableLiveData<List<FeaturedJourneyListItem>>(emptyList())
    private val mutableHasDownloadedJourneys = MutableLiveData(false)

    /**
     * Lazy, and MediatorLiveData sources only run while observed, so nothing is computed until the
     * UI subscribes; emits true only when there are no featured journeys and the device is
     * offline.
     */
    private val showNoContentErrorLayoutEvent: MediatorLiveData<LiveEvent<Boolean>> by lazy {
        MediatorLiveData<LiveEvent<Boolean>>().apply {
            addSource(mutableFeaturedJourneys) {
                postValue(LiveEvent(
                    it.isEmpty() && mutableOnline.value == false)
                )
            }
            addSource(mutableOnline) {
                val featuredJourneys = mutableFeaturedJourneys.value
                postValue(LiveEvent(
                    (featuredJourneys?.isEmpty() ?: true) && !it)
                )
            }
        }
    }

    private val mutableProgramsContentError = MutableLiveData(ContentError.NONE)

    /**
     * Emits true when any journey is downloaded or the device is online, e.g. offline with one
     * downloaded journey still gives true.
     */
    private val allJourneysAvailableEvent: MediatorLiveData<LiveEvent<Boolean>> by lazy {
        MediatorLiveData<LiveEvent<Boolean>>().apply {
            addSource(mutableHasDownloadedJourneys) {
                postValue(LiveEvent(it || (mutableOnline.value == true)))
            }
            addSource(mutableOnline) {
                val hasDownloaded = mutableHasDownloadedJourneys.value == true
                postValue(LiveEvent(hasDownloaded || it))
            }
        }
    }

    private val showProgramStartHereTooltipEvent = MutableLiveData<LiveEvent<Any>>()
    private val showJourneyStartHereTooltipEvent = MutableLiveData<LiveEvent<Any>>()
    /**
     * Its value is ignored; each onNext only forces the program tooltip combine below to run
     * again.
     */
    private val checkToolTip: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(true)


    init {
        disposableBag.add(
            fmodContentRepo.journeys.subscribe {
                mutableFeaturedJourneys.value = getJourneysDataModel(it)
                // Checks every journey, not just the featured ones.
                mutableHasDownloadedJourneys.value = it.any { journey -> journey.isDownloaded }
            }
        )

        disposableBag.add(Observable.combineLatest(
            checkToolTip,
            userPrefRepo.getSeenProgramIntroTooltip(),
            programsRepo.getPrograms().toObservable()
        ) { _, prefToolTip, programs ->
            return@combineLatest !prefToolTip && programs.isNotEmpty() && programsVisible.value == true
        }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { showProgramToolTip ->
                if (showProgramToolTip) {
                    showProgramStartHereTooltipEvent.postValue(LiveEvent(Any()))
                }
            }
        )

        disposableBag.add(
            Observable.combineLatest(
                userPrefRepo.getSeenJourneyIntroTooltip(),
                fmodContentRepo.journeys
            ) { seenToolTipPreference, journeys ->
                return@combineLatest !seenToolTipPreference &&
                        journeys.find { item -> item.isFeatured == true }?.id == INTRO_JOURNEY_ID &&
                        programsVisible.value == false
            }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { showJourneyToolTip ->
                    if (showJourneyToolTip) {
                        showJourneyStartHereTooltipEvent.postValue(LiveEvent(Any()))
                    }
                }
        )

        // distinctUntilChanged drops repeated reachability values; anything other than
        // NOT_REACHABLE counts as online.
        disposableBag.add(internetReachability.distinctUntilChanged().subscribe {
            mutableOnline.postValue(it != InternetReachability.NOT_REACHABLE)
        })

        disposableBag.add(programsRepo.getPrograms().map { programs ->
            programs.map {
                // Null metadata falls back to an empty string or zero sessions so the UI never
                // receives nulls.
                FeaturedProgram(
                    it.id,
                    it.name ?: "",
                    it.moduleCount ?: 0,
                    it.thumbnailImageURL ?: ""
                )
            }
        }.subscribe { programs -> mutableFeaturedPrograms.value = programs })

        disposableBag.add(
            Observable.combineLatest(
                programsRepo.getRefreshingState(),
                fmodContentRepo.refreshing,
                { programsState, journeysRefreshing ->
                    programsState == RefreshingState.REFRESHING || journeysRefreshing
                })
                .subscribe { mutableRefreshing.value = it }
        )

        disposableBag.add(
            Observable.combineLatest(
                programsRepo.getRefreshingState(),
                programsRepo.getPrograms().toObservable(),
                { refreshState, programs ->
                    if (programs.isEmpty()) {
                        when (refreshState) {
                            RefreshingState.ERROR -> ContentError.CLOUD_ERROR
                            RefreshingState.NO_INTERNET -> ContentError.NO_INTERNET
                            else -> ContentError.NONE
                        }
                    } else {
                        ContentError.NONE
                    }
                })
                .distinctUntilChanged()
                .subscribe {
                    mutableProgramsContentError.value = it
                }
        )
    }

    val programsVisible: LiveData<Boolean>
        get() = mutableProgramsVisible

    val isUserSubscribed: Boolean
        get() = museAccountRepo.getSubscriptionState().blockingFirst(SubscriptionState.UNKNOWN) ==
                SubscriptionState.ACTIVE
    val refreshing: LiveData<Boolean>
        get() = mutableRefreshing

    val online: LiveData<Boolean>
        get() = mutableOnline

    val featuredPrograms: LiveData<List<FeaturedProgram>>
        get() = mutableFeaturedPrograms

    val featuredJourneys: LiveData<List<FeaturedJourneyListItem>>
        get() = mutableFeaturedJourneys

    val showNoContentErrorLayout: LiveData<LiveEvent<Boolean>> get() = showNoContentErrorLayoutEvent

    val programsContentError: LiveData<ContentError> get() = mutableProgramsContentError

    val allJourneysAvailable: LiveData<LiveEvent<Boolean>> get() = allJourneysAvailableEvent

    val showProgramStartHereTooltip: LiveData<LiveEvent<Any>> get() = showProgramStartHereTooltipEvent

    val showJourneyStartHereTooltip: LiveData<LiveEvent<Any>> get() = showJourneyStartHereTooltipEvent

    override fun onCleared() {
        super.onCleared()
        // Ends every subscription started in init so none outlives the ViewModel.
        disposableBag.dispose()
    }

    // Programs are shown when DSP is enabled for both headband generations,
    // or for the generation of the saved headband.
    private fun isProgramsVisible(): Boolean {
        val gen1DspEnabled =
            featureFlags.isFeatureFlagEnabled("dsp_for_gen1", false)
        val gen2DspEnabled =
            featureFlags.isFeatureFlagEnabled("dsp_for_gen2", false)
        // When both flags are on, the device model is not read at all.
        if (!gen1DspEnabled || !gen2DspEnabled) {
            val museDeviceModel = museDeviceSelector.getSavedMuseDeviceModel()
            // Example: gen1 on, gen2 off, saved MU_05 gives true for both negated checks, so false
            // is returned; a saved MU_04 gives true instead.
            if (!(gen1DspEnabled && museDeviceModel == MuseDeviceModel.MU_04) &&
                !(gen2DspEnabled && museDeviceModel == MuseDeviceModel.MU_05)
            ) {
                return false
            }
        }
        return true
    }

    fun checkProgramsVisible() {
        mutableProgramsVisible.value = isProgramsVisible()
        // Posted after the visibility update so the program tooltip is checked again.
        checkToolTip.onNext(true)
    }

    fun refreshStaleContent(forceRefresh: Boolean) {
        // Both repositories get the same force flag.
        fmodContentRepo.refreshStaleJourneys(forceRefresh)
        programsRepo.refreshStaleMetadata(forceRefresh)
    }

    fun setSeenProgramIntroTooltip() = userPrefRepo.setSeenProgramIntroTooltip(true)

    fun setSeenJourneyIntroTooltip() = userPrefRepo.setSeenJourneyIntroTooltip(true)

    /**
     * Programs-only error state derived in init from the refresh state and an empty program list.
     */
    enum class ContentError {
        NONE,
        NO_INTERNET,
        CLOUD_ERROR
    }

    /**
     * UI model built from program metadata, with nulls already replaced.
     */
    data class FeaturedProgram(
        val id: String,
        val title: String,
        val sessionCount: Int,
        val backgroundImageUrl: String
    )

    private fun getJourneysDataModel(journeys: List<JourneysItem>) =
        journeys
            .filter { it.isFeatured == true && it.standaloneJourney == true}
            .map {
                FeaturedJourneyListItem.ContentItem(it)
            }

    /**
     * Builds a PRESLEEP session with no content attached, the heart data from user preferences and
     * the current headband identifiers; the title is stored as the content creation date.
     */
    fun createTrackingOnlyUserSession(title: String): UserSession {
        return createUserSessionForSessionStart(
            SessionType.PRESLEEP,
            null,
            createHeartUserSession(userPrefRepo),
            UserSessionMuse(
                museDeviceSelector.macAddress,
                museDeviceSelector.serialNumber,
                museDeviceSelector.fabricBandSerialNumber,
                museDeviceSelector.firmwareVersion
            ),
            UserSessionContent(
                sessionType = "tracking_only",
                fmodSession = "tracking_only",
                creationDate = title
            )
        )
    }

    /**
     * Returns a new fixed session description on each call, using the tracking_only content and
     * the silent bank files.
     */
    fun getTrackingOnlySleepSessionInfo() =
        SleepSessionInfo(
            "",
            "",
            -1,
            null,
            FmodContent(
                "tracking_only",
                null,
                null,
                "silent.bank",
                "silent.strings.bank",
                null,
                FmodConfig( "session",  "silent",
                    arrayListOf(
                        0,
                        1,
                        2,
                        3,
                        4,
                        5,
                        6,
                        7,
                        10,
                        50,
                        42,
                        43
                    ), null, null)
            )
        )

    /**
     * Reports the device selector's isNeedingUpdate flag unchanged.
     */
    fun isHeadbandInBootloaderMode() = museDeviceSelector.isNeedingUpdate

    companion object {
        /**
         * Compared with the id of the first featured journey to decide whether the journey tooltip
         * is shown.
         */
        private const val INTRO_JOURNEY_ID = "47-000"
    }
}
