/*
 * Acts as the meditate screen's view model by wrapping a SessionViewModel. It hands that model a
 * SessionViewFacade, and the facade's callbacks push config, tab, download and action updates into
 * LiveData for the fragment. Most query and setter methods forward directly to the same
 * SessionViewModel. Goal data comes from two user goal repository streams, which are combined into
 * a GoalState and kept in a CompositeDisposable that onCleared clears. At session start,
 * createUserSession assembles a UserSession from the selected content, heart preferences and the
 * currently streaming headband.
 */
package com.belletia.muse.meditate

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.belletia.muse.djinni.EssentialContentError
import com.belletia.muse.djinni.MuseDeviceSelector
import com.belletia.muse.djinni.PlatformFeatureFlags
import com.belletia.muse.djinni.SessionType
import com.belletia.muse.djinni.SessionViewFacade
import com.belletia.muse.djinni.SessionViewModel
import com.belletia.muse.session.createHeartUserSession
import com.belletia.muse.session.createUserSessionForSessionStart
import com.belletia.muse.user.RefreshingState
import com.belletia.muse.user.goal.UserGoal
import com.belletia.muse.user.goal.UserGoalRepository
import com.belletia.muse.user.muse_account.SubscriptionState
import com.belletia.muse.user.muse_account.UserMuseAccountRepository
import com.belletia.muse.user.preferences.UserPreferencesRepository
import com.belletia.muse.user.session.HeartUserSession
import com.belletia.muse.user.session.UserSession
import com.belletia.muse.user.session.UserSessionContent
import com.belletia.muse.user.session.UserSessionMuse
import com.belletia.muse.utils.LiveEvent

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.functions.BiFunction
import io.reactivex.disposables.CompositeDisposable
import io.realm.RealmList

import javax.inject.Inject

import kotlin.text.Regex

class MeditateViewModel @Inject constructor(
    private val legacyVm: SessionViewModel,
    private val featureFlags: PlatformFeatureFlags,
    private val userPreferencesRepository: UserPreferencesRepository,
    private val userGoalRepository: UserGoalRepository,
    private val museDeviceSelector: MuseDeviceSelector,
    private val museAccountRepo: UserMuseAccountRepository
) : ViewModel() {
    init {
        // Hands the SessionViewModel the facade whose callbacks write the LiveData fields declared
        // below.
        setupLegacyVm()
    }

    /**
     * Starts at true, so an observer attached right away receives one config update before the
     * SessionViewModel reports any.
     */
    private val mutableSessionConfigUpdated by lazy {MutableLiveData<Boolean>().apply { value = true } }
    private val mutableMeditationModes by lazy {
        // Builds the initial tabs the same way as refreshVisibleSessionTypes. For example, if only
        // BODY is hidden, the list is MIND, HEART, BREATH, GUIDED, TIMED.
        MutableLiveData<List<SessionType>>().apply { value = TAB_ORDER.filter { legacyVm.isSessionTypeVisible(it) } }
    }
    /**
     * Holds the goal subscription made in initUserGoalValue, and onCleared clears it.
     */
    val disposables = CompositeDisposable()
    private val mutableGoal by lazy {
        // Shows REFRESHING with EMPTY_GOAL until both goal streams have emitted at least once.
        MutableLiveData<GoalState>().apply { value = GoalState(RefreshingState.REFRESHING, UserGoal.EMPTY_GOAL) }
    }
    private val mutableContentDownloadProgress by lazy { MutableLiveData<Float>().apply { value = 0f } }
    /**
     * Null means no alert is pending. A failure callback sets this value and resetContentError
     * returns it to null.
     */
    private val mutableDownloadErrorAlert = MutableLiveData<EssentialContentError?>()

    enum class MeditateViewAction {
        SHOW_NEVIS_UPGRADE_CONGRATS,
        SHOW_BLACKCOMB_UPGRADE_CONGRATS,
        SHOW_CONTENT_DOWNLOAD_SUCCESS
    }
    /**
     * Each action is wrapped in a new LiveEvent, so posting the same action twice still produces a
     * distinct value.
     */
    private val mutableFragmentAction = MutableLiveData<LiveEvent<MeditateViewAction>>()

    init {
        // This block must stay below the disposables declaration, because initializers run in
        // declaration order and initUserGoalValue adds to disposables.
        initUserGoalValue()
    }

    val sessionConfigUpdated : LiveData<Boolean>
        get() = mutableSessionConfigUpdated

    val meditationModes : LiveData<List<SessionType>>
        get() = mutableMeditationModes

    val currentSessionType : SessionType
        get() = legacyVm.getCurrentSessionType()

    fun setCurrentSessionType(sessionType: SessionType) {
        legacyVm.setCurrentSessionType(sessionType)
    }

    fun isGiftButtonVisible(): Boolean {
        return featureFlags.isFeatureFlagEnabled("gift_campaign", false)
    }

    fun isUserSubscribed(): Boolean {
        // blockingFirst blocks the caller until the subscription state stream emits. If the stream
        // completes empty, UNKNOWN is used. Only ACTIVE returns true.
        return museAccountRepo.getSubscriptionState().blockingFirst(SubscriptionState.UNKNOWN) == SubscriptionState.ACTIVE
    }

    val goal : LiveData<GoalState>
        get() = mutableGoal

    val contentDownloadProgress: LiveData<Float>
        get() = mutableContentDownloadProgress

    val downloadErrorAlert: LiveData<EssentialContentError?>
        get() = mutableDownloadErrorAlert

    val fragmentAction: LiveData<LiveEvent<MeditateViewAction>>
        get() = mutableFragmentAction

    private fun setupLegacyVm() {
        legacyVm.setup(object : SessionViewFacade {
            override fun sessionConfigsUpdated() {
                mutableSessionConfigUpdated.value = true
            }

            override fun showNevisUpgradeCongrats() {
                mutableFragmentAction.value = LiveEvent(MeditateViewAction.SHOW_NEVIS_UPGRADE_CONGRATS)
            }

            override fun showBlackcombUpgradeCongrats() {
                mutableFragmentAction.value = LiveEvent(MeditateViewAction.SHOW_BLACKCOMB_UPGRADE_CONGRATS)
            }

            override fun refreshVisibleSessionTypes() {
                // Rebuilds the list from TAB_ORDER, so the visible tabs always keep the fixed
                // order and visibility can only remove entries.
                mutableMeditationModes.value = TAB_ORDER.filter { legacyVm.isSessionTypeVisible(it) }
            }

            override fun showContentDownloadProgress(progress: Float) {
                mutableContentDownloadProgress.value = progress
            }

            override fun showContentDownloadSuccess() {
                mutableFragmentAction.value = LiveEvent(MeditateViewAction.SHOW_CONTENT_DOWNLOAD_SUCCESS)
            }

            override fun showContentDownloadFailure(error: EssentialContentError) {
                // The error stays in the LiveData until resetContentError clears it, so a newly
                // attached observer still sees it.
                mutableDownloadErrorAlert.value = error
            }
        })
    }

    override fun onCleared() {
        super.onCleared()
        // Tears down the SessionViewModel first, then clears disposables. This ends the goal
        // subscription and leaves the container reusable.
        legacyVm.teardown()
        disposables.clear()
    }

    private fun initUserGoalValue() {
        // combineLatest waits until both streams have emitted, then emits the newest pair whenever
        // either one changes. distinctUntilChanged drops repeated refreshing states. The MISSING
        // strategy adds no buffering or dropping when the state observable is converted to a
        // Flowable.
        disposables.addAll(
            Flowable.combineLatest(
                userGoalRepository
                    .getCurrentGoalRefreshingState()
                    .distinctUntilChanged()
                    .toFlowable(BackpressureStrategy.MISSING),
                userGoalRepository.getCurrentGoalObservable(),
                BiFunction<RefreshingState, UserGoal, Pair<RefreshingState, UserGoal>> { state, goal -> Pair(state, goal) }
            )
                .map { GoalState(it.first, it.second) }
                .subscribe {
                    // postValue allows emissions from any thread. If several values are posted
                    // before the main thread runs, only the last one reaches observers.
                    mutableGoal.postValue(it)
                }
        )
    }

    fun setSeenNevisUpgradeCongrats() {
        legacyVm.setSeenNevisUpgradeCongrats()
    }

    fun setSeenBlackcombUpgradeCongrats() {
        legacyVm.setSeenBlackcombUpgradeCongrats()
    }

    fun seenMeditationTimerPopover(): Boolean {
        return legacyVm.getSeenMeditationTimerPopover()
    }

    fun setSeenMeditationTimerPopover() {
        legacyVm.setSeenMeditationTimerPopover()
    }

    fun isEssentialContentDownloaded(): Boolean {
        return legacyVm.isEssentialContentDownloaded()
    }

    fun isUserOnline(): Boolean {
        return legacyVm.isUserOnline()
    }

    fun checkSoundscapesForceToUpdate(): Boolean {
        return legacyVm.checkSoundscapesForceToUpdate()
    }

    fun checkInstructionsPackagesForceToUpdate(): ArrayList<String>? {
        return legacyVm.checkInstructionsPackagesForceToUpdate()
    }

    fun isContentAvailable(sessionType : SessionType) = legacyVm.isContentAvailable(sessionType)

    fun downloadContent(sessionType: SessionType) {
        legacyVm.downloadContent(sessionType)
    }

    fun getSelectedSoundscape(sessionType: SessionType) : String? {
        return legacyVm.getSelectedSoundscape(sessionType)
    }

    private fun getSelectedGuidance(sessionType: SessionType) : String {
        return legacyVm.getSelectedGuidance(sessionType)
    }

    fun getSelectedSoundscapeTitle(sessionType: SessionType) : String {
        return legacyVm.getSelectedSoundscapeTitle(sessionType)
    }

    fun getSelectedSessionLengthSeconds(sessionType: SessionType) : Long {
        return legacyVm.getSelectedSessionLengthSeconds(sessionType)
    }

    fun sessionLengthDialpadValues() : ArrayList<Int> {
        return legacyVm.getSessionLengthDialpadValues()
    }

    fun saveSessionLengthPreferences(sessionLength : Long, sessionType : SessionType) {
        legacyVm.saveSessionLengthPreferences(sessionLength, sessionType)
    }

    fun getSelectedGuidanceTitle(sessionType: SessionType) : String {
        return legacyVm.getSelectedGuidanceTitle(sessionType)
    }

    fun logUserTapToSetSessionType(sessionType: SessionType) {
        legacyVm.logUserTapToSetSessionType(sessionType)
    }

    fun logUserSwipeToSetSessionType(sessionType: SessionType) {
        legacyVm.logUserSwipeToSetSessionType(sessionType)
    }

    fun shouldShowDeviceDisconnectedPopover() = legacyVm.shouldShowDeviceDisconnectedPopover()

    fun setSeenDeviceDisconnectedPopover() {
        legacyVm.setSeenDeviceDisconnectedPopover()
    }

    fun setSeenGiftCampaignPopover() {
        legacyVm.setSeenGiftCampaignPopover()
    }

    fun refreshUserGoals() {
        // The refreshed goal reaches observers through the combined stream in initUserGoalValue,
        // not as a return value.
        userGoalRepository.refreshCurrentGoal()
    }

    fun resetContentError() {
        mutableDownloadErrorAlert.value = null
    }

    /**
     * goal is nullable even though the initial value uses EMPTY_GOAL.
     */
    data class GoalState(val refreshingState: RefreshingState, val goal: UserGoal?) {
    }

    fun createUserSession(technique: String, sessionType: SessionType) : UserSession {
        var guidanceTitle: String? = getSelectedGuidanceTitle(sessionType)
        // When the selected guidance title equals the type's no-guidance title, the session stores
        // a null guidanceTitle instead.
        if (guidanceTitle == legacyVm.getNoGuidanceTitle(sessionType)) {
            guidanceTitle = null
        }

        // Remove the leading number from the guidance title
        val regex = Regex("^\\d+\\. ")
        // Only a prefix of digits, a dot and one space is removed. For example, "3. Body Scan"
        // becomes "Body Scan", while "Body Scan" and "3.Body Scan" stay unchanged.
        guidanceTitle = guidanceTitle?.replace(regex, "")

        // The session length in seconds is narrowed to Int. The raw guidance id goes in unchanged,
        // and the single technique becomes a one-element RealmList.
        return createUserSessionForSessionStart(
            sessionType,
            getSelectedSessionLengthSeconds(sessionType).toInt(),
            createHeartUserSession(userPreferencesRepository),
            createUserSessionMuseForConnectedMuse(),
            UserSessionContent(soundscape = getSelectedSoundscape(sessionType),
                guidance = getSelectedGuidance(sessionType),
                guidanceTitle = guidanceTitle,
                soundscapeTitle = getSelectedSoundscapeTitle(sessionType),
                techniques = RealmList(technique))
        )
    }

    fun createUserSessionMuseForConnectedMuse() : UserSessionMuse? {
        // Device details are recorded only while the headband is streaming and reports a serial
        // number. Otherwise the session carries no device.
        return if (museDeviceSelector.isStreamingData() && museDeviceSelector.getSerialNumber() != null) {
            UserSessionMuse(
                macAddress = museDeviceSelector.getMacAddress(),
                serialNumber = museDeviceSelector.getSerialNumber(),
                fabricBandSerialNumber = museDeviceSelector.getFabricBandSerialNumber(),
                firmwareVersion = museDeviceSelector.getFirmwareVersion()
            )
        } else {
            // Returning null lets createUserSessionForSessionStart start a session without any
            // headband data.
            null
        }
    }

    fun createHeartUserSession() : HeartUserSession {
        // Exposes the same heart session builder that createUserSession uses, built from
        // userPreferencesRepository.
        return createHeartUserSession(userPreferencesRepository)
    }

    /**
     * Delegates to museDeviceSelector.isNeedingUpdate on every call.
     */
    fun isHeadbandInBootloaderMode() = museDeviceSelector.isNeedingUpdate()

    companion object {
        // Sets the fixed tab order for meditationModes. Visibility from the SessionViewModel
        // filters this list but never reorders it.
        private val TAB_ORDER = listOf(
            SessionType.MIND,
            SessionType.HEART,
            SessionType.BODY,
            SessionType.BREATH,
            SessionType.GUIDED,
            SessionType.TIMED
        )
    }
}
