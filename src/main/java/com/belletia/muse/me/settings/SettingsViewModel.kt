/*
 * Exposes settings values and actions for a settings screen, passing most calls straight to the
 * injected legacy settings view model and reading feature flags and the session repository. On
 * construction it subscribes to the account repository's event and subscription-state streams. The
 * events update the subscription source and product id, and the state is republished as LiveData.
 * setup passes the delegate through, and teardown ends both the legacy side and these
 * subscriptions.
 */
package com.belletia.muse.me.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.valsaza.libmuse.NotchFrequency
import com.belletia.muse.djinni.PlatformFeatureFlags
import com.belletia.muse.djinni.Region
import com.belletia.muse.djinni.SettingsViewModelDelegate
import com.belletia.muse.djinni.SettingsViewModel as LegacySettingsViewModel
import com.belletia.muse.user.muse_account.SubscriptionEvents
import com.belletia.muse.user.muse_account.SubscriptionSource
import com.belletia.muse.user.muse_account.SubscriptionState
import com.belletia.muse.user.muse_account.UserMuseAccountRepository
import com.belletia.muse.user.session.UserSessionRepository

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

class SettingsViewModel @Inject constructor(
    private val legacyVm: LegacySettingsViewModel,
    private val featureFlags: PlatformFeatureFlags,
    private val museAccountRepository: UserMuseAccountRepository,
    private val sessionRepo: UserSessionRepository
) : ViewModel() {

    /**
     * Written only by the subscriptionState stream in init. Holds no value until that stream first
     * emits.
     */
    private val mutableSubscriptionState = MutableLiveData<SubscriptionState>()

    val subscriptionStateUpdate: LiveData<SubscriptionState> = mutableSubscriptionState

    var subscriptionSource: SubscriptionSource = SubscriptionSource.UNKNOWN
        private set

    var subscriptionProductId: String? = null

    /**
     * Both dev-tools flags are read once, when the view model is built, so later flag changes do
     * not reach them.
     */
    val internalDevToolsEnabled: Boolean =
        featureFlags.isFeatureFlagEnabled("internal_dev_tools", false)
    val externalDevToolsEnabled: Boolean =
        featureFlags.isFeatureFlagEnabled("external_dev_tools", false)

    /**
     * Unlike the dev-tools flags, this is evaluated again on every access.
     */
    val showFirmwareUpdate: Boolean
        get() = featureFlags.isFeatureFlagEnabled("firmware_update", false)

    fun setup(delegate: SettingsViewModelDelegate?) {
        legacyVm.setup(delegate)
    }

    fun teardown() {
        legacyVm.teardown()
        // Disposes the two stream subscriptions made in init. After this, source, product id and
        // state stop updating. Nothing in this class subscribes again.
        compositeDisposable.clear()
    }

    fun isGiftButtonVisible(): Boolean {
        return featureFlags.isFeatureFlagEnabled("gift_campaign", false)
    }

    fun refreshSubscriptionState() {
        museAccountRepository.fetchSubscriptions()
    }

    /**
     * Must be declared above the init block: property initializers and init blocks run in source
     * order, so init would otherwise add to a field that is not yet set.
     */
    private val compositeDisposable = CompositeDisposable()

    init {
        compositeDisposable.addAll(
            museAccountRepository.event.subscribe { event ->
                when (event) {
                    is SubscriptionEvents.SubscriptionSourceUpdate -> {
                        subscriptionSource = event.subscriptionSource
                        subscriptionProductId = event.productId
                    }
                    else -> {
                        // Any event other than a source update clears the product id but leaves
                        // the last known subscriptionSource as it was.
                        subscriptionProductId = null
                    }
                }
            },

            museAccountRepository.subscriptionState
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { mutableSubscriptionState.postValue(it) })
    }

    val name
        get() = legacyVm.getName()

    val allActivityReminderDays
        get() = legacyVm.getAllActivityReminderDays()

    val timePracticeReminders
        get() = legacyVm.getTimePracticeReminders()

    /**
     * Runs a count query on each access. True only when the count is exactly 0.
     */
    val isSessionListEmpty: Boolean
        get() = sessionRepo.getAllSessionCount() == 0L

    val firmwareVersion
        get() = legacyVm.getFirmwareVersion()

    val isFeedbackVersionVisible: Boolean
        get() = legacyVm.isFeedbackVersionVisible()

    val feedbackVersion
        get() = legacyVm.getFeedbackVersion()

    val museSerial
        get() = legacyVm.getMuseSerial()

    val appVersion
        get() = legacyVm.getAppVersion()

    val region: Region
        get() = legacyVm.getRegion()

    val frequency
        get() = legacyVm.getFrequency()

    fun getDefaultFrequency(region: Region?) = legacyVm.getDefaultFrequency(region)

    fun setRegionAndFrequency(region: Region?, freq: NotchFrequency?) {
        legacyVm.setRegionAndFrequency(region, freq)
    }

    fun setSyncLargeFileOnWifiOnly(value: Boolean) {
        legacyVm.setSyncLargeFileOnWifiOnly(value)
    }

    fun getSyncLargeFileOnWifiOnly(): Boolean {
        return legacyVm.getSyncLargeFileOnWifiOnly()
    }

    val accessToken
        get() = legacyVm.getAccessToken()

    val isUserOnline: Boolean
        get() = legacyVm.isUserOnline()

    fun logUserViewFaq() {
        legacyVm.logUserViewFaq()
    }

    fun signOutButtonPressed() {
        legacyVm.signOutButtonPressed()
    }

    fun setSeenGiftCampaignPopover() {
        legacyVm.setSeenGiftCampaignPopover()
    }

    /**
     * Reads the LiveData's current value. Before the first state arrives that value is null, so
     * this returns false.
     */
    fun shouldShowSubscriptionInSettings() = (subscriptionStateUpdate.value == SubscriptionState.ACTIVE)

    fun triggerCppCrash() {
        legacyVm.triggerCppCrash()
    }
}
