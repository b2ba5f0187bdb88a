/*
 * Backs a debug settings screen with an in-memory map of DebugProperty switches. The map is seeded
 * at construction from preferences and the simulated-device controller, and is exposed to
 * observers as a LiveData list. Two kinds of property are handled differently. Flag-backed ones
 * are written at once through setDebugFlags and flow back through the getFlags subscription. The
 * others are only staged by setDebugProperty and are persisted when applyChanges runs.
 */
package com.belletia.muse.main.train.debug

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.belletia.muse.djinni.SimulatedMuseController
import com.belletia.muse.main.train.debug.DebugProperty.*
import com.belletia.muse.user.preferences.UserPreferencesRepository
import com.belletia.muse.user.preferences.UserPreferencesRepository.Flag
import io.reactivex.disposables.CompositeDisposable
import java.util.EnumMap
import javax.inject.Inject

class DebugConfigViewModel @Inject constructor(private val prefsRepo: UserPreferencesRepository, private val simulatedMuseController: SimulatedMuseController) : ViewModel() {

    /**
     * Seeded synchronously: each blockingFirst waits for that preference's first emission, so
     * construction blocks until it arrives. The seven flag-backed entries start as true until the
     * getFlags subscription overwrites them. Every DebugProperty constant has a key here, which is
     * what lets the later !! lookups succeed.
     */
    private val propertyValues = EnumMap(
        mapOf(
            USE_SIMULATED_MUSE to simulatedMuseController.isMuseSimulated,
            ANY_HEADBAND_FOR_PRESLEEP_ENABLED to prefsRepo.anyHeadbandForPresleepEnabled.blockingFirst(),
            SEEN_TWO_MEDITATION_TYPES to true,
            SEEN_GIFT_CAMPAIGN_POPOVER to true,
            SEEN_SOCIAL_SHAREABLE_TOOLTIP to prefsRepo.seenSocialShareableTooltip.blockingFirst(),
            SEEN_MUSE_SCORE_INFORMATION_TOOLTIP to prefsRepo.seenMuseScoreInformationTooltip.blockingFirst(),
            SEEN_JOURNEY_INTRO_TOOLTIP to prefsRepo.seenJourneyIntroTooltip.blockingFirst(),
            TIMEOUT_REALM_MIGRATION to prefsRepo.timeoutRealmMigration.blockingFirst(),
            SEEN_DEVICE_DISCONNECTED_POPOVER to true,
            MAX_SESSION_LENGTH_ONE_MIN to prefsRepo.maxSessionLengthOneMinEnabled,
            SEEN_METRIC_TOOLTIP to true,
            SEEN_COGNITIVE_PERFORMANCE to true,
            ONBOARDING_COMPLETE to true,
            SEEN_NOTIFICATION_PERMISSION to prefsRepo.seenNotificationPermission,
            TODAY_PREMIUM_UPSELL_DISMISSED to true
        )
    )

    /**
     * Because propertyValues is an EnumMap, the list follows DebugProperty declaration order, not
     * the order of the mapOf literal; for example, TIMEOUT_REALM_MIGRATION is listed before
     * SEEN_DEVICE_DISCONNECTED_POPOVER.
     */
    private val muteFlagsPref: MutableLiveData<List<PropertyValuesData>> = MutableLiveData(propertyValuesToData(propertyValues))
    val userFlagsPref: LiveData<List<PropertyValuesData>>
        get() = muteFlagsPref

    private val disposableBag = CompositeDisposable()

    init {
        // Flag-backed properties are refreshed from the stored flag set whenever it changes
        prefsRepo.getFlags().subscribe { flags ->
            propertyValues[SEEN_TWO_MEDITATION_TYPES] = flags.contains(Flag.SEEN_TWO_MEDITATION_TYPES.key())
            propertyValues[SEEN_GIFT_CAMPAIGN_POPOVER] = flags.contains(Flag.SEEN_GIFT_CAMPAIGN_POPOVER.key())
            propertyValues[SEEN_DEVICE_DISCONNECTED_POPOVER] = flags.contains(Flag.SEEN_DEVICE_DISCONNECTED_POPOVER.key())
            propertyValues[SEEN_METRIC_TOOLTIP] = flags.contains(Flag.SEEN_METRIC_TOOLTIP.key())
            propertyValues[SEEN_COGNITIVE_PERFORMANCE] = flags.contains(Flag.SEEN_COGNITIVE_PERFORMANCE.key())
            propertyValues[ONBOARDING_COMPLETE] = flags.contains(Flag.ONBOARDING_COMPLETE.key())
            propertyValues[TODAY_PREMIUM_UPSELL_DISMISSED] = flags.contains(Flag.TODAY_PREMIUM_UPSELL_DISMISSED.key())
            // postValue may be called off the main thread. It publishes a fresh snapshot built
            // from the whole map, so any non-flag edits staged through setDebugProperty appear in
            // it too.
            muteFlagsPref.postValue(propertyValuesToData(propertyValues))
        }.also { disposableBag.add(it) }
    }

    override fun onCleared() {
        super.onCleared()
        // Disposes the getFlags subscription so it stops writing into this ViewModel once it is
        // cleared.
        disposableBag.clear()
    }

    private fun propertyValuesToData(property: EnumMap<DebugProperty, Boolean>) =
        property.map { entry -> PropertyValuesData(entry.key, entry.value) }.toList()

    /**
     * debugPropertyState is nullable, but every instance built by propertyValuesToData takes its
     * value from the map's non-null Booleans.
     */
    data class PropertyValuesData(val debugProperty: DebugProperty, val debugPropertyState: Boolean?)

    /**
     * Only stages the value in memory: nothing is persisted until applyChanges, and userFlagsPref
     * is not re-posted here. A flag-backed property set this way is overwritten by the next flag
     * emission and is never persisted by applyChanges.
     */
    fun setDebugProperty(property: DebugProperty, on: Boolean) {
        propertyValues[property] = on
    }

    /**
     * Writes straight to the stored flag set under propertyString, with no applyChanges step. The
     * change reaches propertyValues and userFlagsPref when getFlags emits the updated set.
     */
    fun setDebugFlags(propertyString: String, on: Boolean) {
        if (on) prefsRepo.addFlag(propertyString) else prefsRepo.removeFlag(propertyString)
    }

    /**
     * Persists the eight non-flag properties from their staged values; the seven flag-backed
     * entries are not written here.
     */
    fun applyChanges() {
        simulatedMuseController.setUseSimulatedMuseManager(propertyValues[USE_SIMULATED_MUSE]!!)
        prefsRepo.setAnyHeadbandForPresleepEnabled(propertyValues[ANY_HEADBAND_FOR_PRESLEEP_ENABLED]!!)
        prefsRepo.setSeenSocialShareableTooltip(propertyValues[SEEN_SOCIAL_SHAREABLE_TOOLTIP]!!)
        prefsRepo.setSeenMuseScoreInformationTooltip(propertyValues[SEEN_MUSE_SCORE_INFORMATION_TOOLTIP]!!)
        prefsRepo.setSeenJourneyIntroTooltip(propertyValues[SEEN_JOURNEY_INTRO_TOOLTIP]!!)
        prefsRepo.setTimeoutRealmMigration(propertyValues[TIMEOUT_REALM_MIGRATION]!!)
        prefsRepo.maxSessionLengthOneMinEnabled = propertyValues[MAX_SESSION_LENGTH_ONE_MIN]!!
        prefsRepo.seenNotificationPermission = propertyValues[SEEN_NOTIFICATION_PERMISSION]!!
    }
}
