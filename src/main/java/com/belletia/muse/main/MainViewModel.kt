/*
 * Holds main-screen state drawn from the user manager, user preferences and platform feature
 * flags, and builds paywall handlers from the account repository. On creation it subscribes to the
 * stream of seen models and republishes, as the sleepEnabled LiveData, whether any seen model
 * belongs to the sleep requirement. That subscription is kept in a CompositeDisposable and cleared
 * in onCleared. The other members read or write preference and flag values directly on each
 * access.
 */
package com.belletia.muse.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.belletia.muse.app.Analytics
import com.belletia.muse.djinni.PlatformFeatureFlags
import com.belletia.muse.main.subscription.MusePaywallResultHandler
import com.belletia.muse.muse.MuseRequirement
import com.belletia.muse.user.UserManager
import com.belletia.muse.user.muse_account.UserMuseAccountRepository
import com.belletia.muse.user.preferences.BannerType
import com.belletia.muse.user.preferences.UserMusePreferences
import com.belletia.muse.user.preferences.UserPreferencesRepository
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class MainViewModel @Inject constructor(
    private val userManager: UserManager,
    private val userPrefsRepo: UserPreferencesRepository,
    userMusePreferences: UserMusePreferences,
    private val featureFlags: PlatformFeatureFlags,
    private val museAccountRepo: UserMuseAccountRepository,
) : ViewModel() {

    /**
     * Evaluated once when the view model is built, unlike isTodayTabVisible, which queries its
     * flag again on every call.
     */
    val todayEnabled = featureFlags.isFeatureFlagEnabled("brain_health_visible", true)

    /**
     * Starts false, so observers see sleep disabled until the seen-models stream first emits.
     */
    private val mutableGoToSleepEnabled = MutableLiveData(false)

    val isUserInvalidated: Boolean
        get() = userManager.isUserInvalidated

    val sleepEnabled: LiveData<Boolean>
        get() = mutableGoToSleepEnabled

    /**
     * True only when the banner snapshot stored in preferences is NO_HEADBAND.
     */
    val updateOnboardingCompleteOnExit: Boolean
        get() = userPrefsRepo.meditateBannerSnapshot == BannerType.NO_HEADBAND

    private val disposableBag = CompositeDisposable()

    var seenNotificationPermission: Boolean
        get() = userPrefsRepo.seenNotificationPermission
        set(value) {
            // Writes straight through to the preferences repository; nothing is cached here.
            userPrefsRepo.seenNotificationPermission = value
        }

    fun isTodayTabVisible(): Boolean {
        return featureFlags.isFeatureFlagEnabled("today_tab_enabled", false)
    }

    init {
        disposableBag.add(userMusePreferences.museModelsSeenObservable
            .subscribe { models ->
                val sleepPersonalizedMuses = MuseRequirement.SLEEP_MUSE.museModels.map { it.name }
                // Matching is by name: the value becomes true as soon as any seen model name is
                // one of the sleep muse names, and an empty list gives false.
                mutableGoToSleepEnabled.value = models.any { it in sleepPersonalizedMuses }
            })
    }

    override fun onCleared() {
        super.onCleared()
        // Disposes the seen-models subscription so the stream stops writing into this view model
        // once it is cleared.
        disposableBag.clear()
    }

    fun createPaywallHandler(paywallFeature: Analytics.PaywallFeature): MusePaywallResultHandler {
        // Each call builds a new handler for the given feature; the third argument is passed as
        // null.
        return MusePaywallResultHandler(museAccountRepo, paywallFeature, null)
    }

    fun setSeenGiftCampaignPopover() {
        userPrefsRepo.addFlag(UserPreferencesRepository.Flag.SEEN_GIFT_CAMPAIGN_POPOVER.key())
    }
}
