/*
 * Backs the settings screen by turning account, preference and headband-monitor streams into
 * LiveData and passing actions on to the djinni SettingsViewModel. The init block subscribes once
 * to each source and posts every new value into a private MutableLiveData, which the screen
 * observes through a read-only LiveData. All of these subscriptions sit in one CompositeDisposable
 * that onCleared clears. Region, power-grid and Wi-Fi sync changes are written to the preferences
 * repository, and they reach LiveData only when its streams emit again. The busymind version is
 * instead pushed to LiveData directly. Device, app and session details, sign-out, FAQ logging and
 * the crash trigger are handed to legacyVm.
 */
package com.belletia.muse.main.me.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.valsaza.libmuse.NotchFrequency
import com.valsaza.libmuse.internal.BusymindVersion
import com.belletia.muse.app.Analytics
import com.belletia.muse.djinni.PlatformFeatureFlags
import com.belletia.muse.djinni.Region
import com.belletia.muse.djinni.SettingsViewModelDelegate
import com.belletia.muse.main.subscription.MusePaywallResultHandler
import com.belletia.muse.muse.BusymindMonitor
import com.belletia.muse.user.muse_account.SubscriptionEvents
import com.belletia.muse.user.muse_account.SubscriptionSource
import com.belletia.muse.user.muse_account.SubscriptionState
import com.belletia.muse.user.muse_account.UserMuseAccountRepository
import com.belletia.muse.user.preferences.BannerType
import com.belletia.muse.user.preferences.UserPreferencesRepository
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import javax.inject.Inject

class SettingsViewModel @Inject constructor(
    private val legacyVm: com.belletia.muse.djinni.SettingsViewModel,
    private val featureFlags: PlatformFeatureFlags,
    private val museAccountRepo: UserMuseAccountRepository,
    private val userPrefs: UserPreferencesRepository,
    private val busymindMonitor: BusymindMonitor
) : ViewModel() {

    private val mutableSubscriptionState = MutableLiveData<SubscriptionState>()
    val subscriptionStateUpdate: LiveData<SubscriptionState> = mutableSubscriptionState

    /**
     * Changes only on a SubscriptionSourceUpdate event, so any other event leaves the last known
     * source in place.
     */
    var subscriptionSource = SubscriptionSource.UNKNOWN
        private set
    /**
     * Code outside can set this, but the event subscription in init overwrites it: a
     * SubscriptionSourceUpdate sets it, and any other event resets it to null.
     */
    var subscriptionProductId: String? = null

    private val mutableCurrentRegion = MutableLiveData(Region.NONE)
    val currentRegion: LiveData<Region> = mutableCurrentRegion

    private val mutableCurrentFrequency = MutableLiveData(NotchFrequency.NOTCH_NONE)
    val currentFrequency: LiveData<NotchFrequency> = mutableCurrentFrequency

    private val mutableIsUpdatedRegionFrequency = MutableLiveData(false)
    val isUpdatedRegionFrequency: LiveData<Boolean> = mutableIsUpdatedRegionFrequency

    private val mutableUserGivenName = MutableLiveData<String>()
    val userGivenName: LiveData<String> = mutableUserGivenName

    private val mutableUserFamilyName = MutableLiveData<String>()
    val userFamilyName: LiveData<String> = mutableUserFamilyName

    private val mutableUserName = MutableLiveData<String>()
    val userName: LiveData<String> = mutableUserName

    private val mutableBusymindVersion = MutableLiveData(busymindMonitor.busymindVersion)
    val busymindVersion: LiveData<BusymindVersion> = mutableBusymindVersion

    /**
     * This is a getter, so the flag is read again on every access, while the two dev-tools flags
     * below are read once when the view model is built.
     */
    val showFirmwareUpdate: Boolean
        get() = featureFlags.isFeatureFlagEnabled("firmware_update", false)

    val internalDevToolsEnabled: Boolean = featureFlags.isFeatureFlagEnabled("internal_dev_tools", false)

    val externalDevToolsEnabled: Boolean = featureFlags.isFeatureFlagEnabled("external_dev_tools", false)

    private val mutableSyncOnWifiOnly = MutableLiveData<Boolean>()
    @JvmField
    val syncOnWifiOnly: LiveData<Boolean> = mutableSyncOnWifiOnly

    val updateOnboardingCompleteOnExit: Boolean
        get() = userPrefs.meditateBannerSnapshot == BannerType.NO_HEADBAND

    val upsellVisible: Boolean
        get() = featureFlags.isFeatureFlagEnabled("upsell_messages_enabled", false)

    /**
     * The intro to brainwaves row is shown to every user; the row checks for a headband itself.
     */
    val isIntroToBrainwavesVisible: Boolean = true

    /**
     * Holds every stream subscription made in init so that onCleared can dispose of them together.
     */
    private val disposables = CompositeDisposable()

    override fun onCleared() {
        super.onCleared()
        // Disposing stops the repository streams from posting into this view model's LiveData
        // after it has been cleared.
        disposables.clear()
    }

    init {
        // This chain has no observeOn, so the two subscription fields are written on whichever
        // thread the event stream emits on.
        disposables.add(museAccountRepo.event
            .subscribe { event ->
                if (event is SubscriptionEvents.SubscriptionSourceUpdate) {
                    subscriptionSource = event.subscriptionSource
                    subscriptionProductId = event.productId
                } else {
                    subscriptionProductId = null
                }
            })
        disposables.add(museAccountRepo.subscriptionState
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { state -> mutableSubscriptionState.postValue(state) }
        )
        disposables.add(userPrefs.getSyncLargeFilesOnWifiOnly()
            .subscribe { syncViaWifiOnly -> mutableSyncOnWifiOnly.postValue(syncViaWifiOnly) }
        )
        disposables.add(userPrefs.region
            .subscribe { region -> mutableCurrentRegion.postValue(region) }
        )
        disposables.add(userPrefs.powerGrid
            .subscribe { frequency -> mutableCurrentFrequency.postValue(frequency) }
        )
        // combineLatest emits only after both region and power grid have emitted at least once, so
        // until then the flag keeps its initial false. For example, EUROPE with NOTCH_NONE gives
        // false, and EUROPE with NOTCH_50HZ gives true.
        disposables.add(
            Flowable.combineLatest(
                userPrefs.region,
                userPrefs.powerGrid,
                BiFunction<Region, NotchFrequency, Boolean> { region, frequency ->
                    region != Region.NONE && frequency != NotchFrequency.NOTCH_NONE
                }
            )
                .subscribe { isUpdated -> mutableIsUpdatedRegionFrequency.postValue(isUpdated) })
        disposables.add(
            userPrefs.givenName
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { name -> mutableUserGivenName.postValue(name) })
        disposables.add(
            userPrefs.familyName
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { name -> mutableUserFamilyName.postValue(name) })
        // Joins the latest given and family names with one space, again only after both have
        // emitted. A given name "Ada" with an empty family name yields "Ada " with a trailing
        // space.
        disposables.add(
            Observable.combineLatest(
                userPrefs.givenName,
                userPrefs.familyName,
                BiFunction<String, String, String> { givenName, familyName ->
                    "$givenName $familyName"
                })
                .subscribe { name -> mutableUserName.postValue(name) })
    }

    /**
     * Builds a new handler on each call, tagged with the SETTINGS paywall feature.
     */
    fun createPaywallHandler() = MusePaywallResultHandler(
        museAccountRepo,
        Analytics.PaywallFeature.SETTINGS
    )

    /**
     * Passes the delegate, which may be null, straight to the legacy view model; teardown below is
     * its counterpart there.
     */
    fun setup(delegate: SettingsViewModelDelegate?) {
        legacyVm.setup(delegate)
    }

    fun teardown() {
        legacyVm.teardown()
    }

    /**
     * Updates the monitor first and then the LiveData. Assigning value instead of posting means
     * this must run on the main thread, and observers see the new version at once.
     */
    fun setBusymindVersion(version: BusymindVersion) {
        busymindMonitor.setBusymindVersion(version)
        mutableBusymindVersion.value = version
    }

    val isGiftButtonVisible: Boolean
        get() = featureFlags.isFeatureFlagEnabled("gift_campaign", false)

    fun refreshSubscriptionState() {
        // The screen sees a result only if the repository's subscriptionState stream emits again,
        // through the subscription in init.
        museAccountRepo.refreshSubscriptions(true)
    }

    val firmwareVersion
        get() = legacyVm.firmwareVersion

    val museSerial
        get() = legacyVm.museSerial

    val appVersion
        get() = legacyVm.appVersion

    /**
     * Maps a region to its mains notch frequency. EUROPE gives NOTCH_50HZ and ASIA gives
     * NOTCH_60HZ, while null, Region.NONE or any region not listed gives NOTCH_NONE.
     */
    fun getDefaultFrequency(region: Region?) = when (region) {
        Region.EUROPE, Region.AFRICA, Region.AUSTRALIA_NEW_ZEALAND -> NotchFrequency.NOTCH_50HZ
        Region.NORTH_AMERICA, Region.SOUTH_AMERICA, Region.ASIA -> NotchFrequency.NOTCH_60HZ
        else -> NotchFrequency.NOTCH_NONE
    }

    /**
     * Writes both preferences. currentRegion, currentFrequency and isUpdatedRegionFrequency change
     * only when the preference streams subscribed in init deliver the new values.
     */
    fun setRegionAndFrequency(region: Region, freq: NotchFrequency) {
        userPrefs.setRegion(region)
        userPrefs.setPowerGrid(freq)
    }

    fun setSyncLargeFileOnWifiOnly(isSyncedWifiOnly: Boolean) {
        userPrefs.setSyncLargeFilesOnWifiOnly(isSyncedWifiOnly)
    }

    val accessToken
        get() = legacyVm.accessToken

    val isUserOnline: Boolean
        get() = legacyVm.isUserOnline

    fun logUserViewFaq() {
        legacyVm.logUserViewFaq()
    }

    fun signOutButtonPressed() {
        legacyVm.signOutButtonPressed()
    }

    fun setSeenGiftCampaignPopover() {
        // Marks the popover as seen by adding the flag's key to user preferences.
        userPrefs.addFlag(UserPreferencesRepository.Flag.SEEN_GIFT_CAMPAIGN_POPOVER.key())
    }

    /**
     * Reads the last posted state. Before the first emission arrives the value is null, so this
     * returns false, as it does for every state other than ACTIVE.
     */
    fun shouldShowSubscriptionInSettings(): Boolean {
        val subscriptionState = subscriptionStateUpdate.value
        return subscriptionState == SubscriptionState.ACTIVE
    }

    fun triggerCppCrash() {
        legacyVm.triggerCppCrash()
    }
}
