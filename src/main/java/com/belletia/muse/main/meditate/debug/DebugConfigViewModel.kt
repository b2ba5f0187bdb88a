/*
 * Backs a debug settings screen with one Boolean per DebugProperty. Values are read once from the
 * preferences repository and the simulated-device controller at construction. The flag-backed
 * values are then kept current by a subscription to the repository's flag set, and each change is
 * republished as a list through userFlagsPref. Toggles on non-flag properties are staged in memory
 * by setDebugProperty and written out only when applyChanges runs, while flag toggles go straight
 * to the repository through setDebugFlags.
 */
package com.belletia.muse.main.meditate.debug

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.belletia.muse.djinni.SimulatedMuseController
import com.belletia.muse.user.preferences.UserPreferencesRepository
import io.reactivex.disposables.CompositeDisposable
import java.util.EnumMap
import javax.inject.Inject

class DebugConfigViewModel @Inject constructor(
        private val prefsRepo: UserPreferencesRepository,
        private val simulatedMuseController: SimulatedMuseController
) : ViewModel() {

    /**
     * Seeds every DebugProperty key, so the !! reads in applyChanges always find a value. Each
     * blockingFirst waits on the calling thread for that observable's first value. The five
     * flag-backed keys start as true and are overwritten once getFlags emits. EnumMap keeps keys
     * in enum declaration order, which fixes the order of the published list.
     */
    private val propertyValues: EnumMap<DebugProperty, Boolean> =
            EnumMap(
                    mapOf(
                            DebugProperty.USE_SIMULATED_MUSE to
                                    simulatedMuseController.isMuseSimulated(),
                            DebugProperty.ANY_HEADBAND_FOR_PRESLEEP_ENABLED to
                                    prefsRepo.anyHeadbandForPresleepEnabled.blockingFirst(),
                            DebugProperty.SEEN_TWO_MEDITATION_TYPES to true,
                            DebugProperty.SEEN_GIFT_CAMPAIGN_POPOVER to true,
                            DebugProperty.SEEN_SOCIAL_SHAREABLE_TOOLTIP to
                                    prefsRepo.seenSocialShareableTooltip.blockingFirst(),
                            DebugProperty.SEEN_MUSE_SCORE_INFORMATION_TOOLTIP to
                                    prefsRepo.seenMuseScoreInformationTooltip.blockingFirst(),
                            DebugProperty.SEEN_JOURNEY_INTRO_TOOLTIP to
                                    prefsRepo.seenJourneyIntroTooltip.blockingFirst(),
                            DebugProperty.TIMEOUT_REALM_MIGRATION to
                                    prefsRepo.timeoutRealmMigration.blockingFirst(),
                            DebugProperty.SEEN_DEVICE_DISCONNECTED_POPOVER to true,
                            DebugProperty.MAX_SESSION_LENGTH_ONE_MIN to
                                    prefsRepo.maxSessionLengthOneMinEnabled,
                            DebugProperty.SEEN_METRIC_TOOLTIP to true,
                            DebugProperty.ONBOARDING_COMPLETE to true,
                            DebugProperty.SEEN_NOTIFICATION_PERMISSION to
                                prefsRepo.seenNotificationPermission
                    )
            )

    /**
     * Holds a snapshot list; setDebugProperty does not repost it, so only the constructor and flag
     * emissions change what observers see.
     */
    private val mutableFlagsPref = MutableLiveData(propertyValuesToData(propertyValues))
    val userFlagsPref: LiveData<List<PropertyValuesData>>
        get() = mutableFlagsPref

    private val disposableBag = CompositeDisposable()

    init {
        // Each emission recomputes the five flag-backed entries by checking whether each flag key
        // is in the emitted set, then republishes the whole map. For example, a set lacking the
        // onboarding key sets ONBOARDING_COMPLETE to false.
        disposableBag.add(
                prefsRepo
                        .getFlags()
                        .subscribe { flags ->
                            propertyValues.put(
                                    DebugProperty.SEEN_TWO_MEDITATION_TYPES,
                                    flags.contains(UserPreferencesRepository.Flag.SEEN_TWO_MEDITATION_TYPES.key())
                            )

                            propertyValues.put(
                                    DebugProperty.SEEN_GIFT_CAMPAIGN_POPOVER,
                                    flags.contains(UserPreferencesRepository.Flag.SEEN_GIFT_CAMPAIGN_POPOVER.key())
                            )

                            propertyValues.put(
                                    DebugProperty.SEEN_DEVICE_DISCONNECTED_POPOVER,
                                    flags.contains(UserPreferencesRepository.Flag.SEEN_DEVICE_DISCONNECTED_POPOVER.key())
                            )

                            propertyValues.put(
                                    DebugProperty.SEEN_METRIC_TOOLTIP,
                                    flags.contains(UserPreferencesRepository.Flag.SEEN_METRIC_TOOLTIP.key())
                            )

                            propertyValues.put(
                                    DebugProperty.ONBOARDING_COMPLETE,
                                    flags.contains(UserPreferencesRepository.Flag.ONBOARDING_COMPLETE.key())
                            )

                            // postValue works from any thread, and if several posts happen before
                            // the main thread runs, observers see only the last one.
                            mutableFlagsPref.postValue(propertyValuesToData(propertyValues))
                        }
        )
    }

    override fun onCleared() {
        super.onCleared()
        // Disposes the flag subscription so it stops changing propertyValues and posting once the
        // view model is cleared.
        disposableBag.clear()
    }

    /**
     * Copies each entry into a new data object, so later changes to the map do not alter a list
     * already handed to observers.
     */
    private fun propertyValuesToData(
            propertyValues: EnumMap<DebugProperty, Boolean>
    ): List<PropertyValuesData> {
        val data = ArrayList<PropertyValuesData>()
        for (entry in propertyValues.entries) {
            val key = entry.key
            val value = entry.value
            data.add(PropertyValuesData(key, value))
        }

        return data
    }

    /**
     * One row of the published list, pairing a property with its value at the moment the snapshot
     * was taken.
     */
    data class PropertyValuesData(
            val debugProperty: DebugProperty,
            val debugPropertyState: Boolean?
    )

    /**
     * Only stages the value in memory: nothing is persisted until applyChanges, and the published
     * list is not reposted.
     */
    fun setDebugProperty(property: DebugProperty, on: Boolean) {
        propertyValues[property] = on
    }

    /**
     * Writes to the repository at once by string key, bypassing both propertyValues and
     * applyChanges.
     */
    fun setDebugFlags(propertyString: String, on: Boolean) {
        if (on) prefsRepo.addFlag(propertyString) else prefsRepo.removeFlag(propertyString)
    }

    /**
     * Pushes the eight non-flag properties from the staged map to the controller and repository.
     * The five flag-backed properties are not written here, since setDebugFlags persists them.
     */
    fun applyChanges() {
        simulatedMuseController.setUseSimulatedMuseManager(
                propertyValues[DebugProperty.USE_SIMULATED_MUSE]!!
        )
        prefsRepo.setAnyHeadbandForPresleepEnabled(
                propertyValues[DebugProperty.ANY_HEADBAND_FOR_PRESLEEP_ENABLED]!!
        )
        prefsRepo.setSeenSocialShareableTooltip(
                propertyValues[DebugProperty.SEEN_SOCIAL_SHAREABLE_TOOLTIP]!!
        )
        prefsRepo.setSeenMuseScoreInformationTooltip(
                propertyValues[DebugProperty.SEEN_MUSE_SCORE_INFORMATION_TOOLTIP]!!
        )
        prefsRepo.setSeenJourneyIntroTooltip(
                propertyValues[DebugProperty.SEEN_JOURNEY_INTRO_TOOLTIP]!!
        )
        prefsRepo.setTimeoutRealmMigration(
                propertyValues[DebugProperty.TIMEOUT_REALM_MIGRATION]!!
        )
        prefsRepo.setMaxSessionLengthOneMinEnabled(
                propertyValues[DebugProperty.MAX_SESSION_LENGTH_ONE_MIN]!!
        )
        prefsRepo.setSeenNotificationPermission(
                propertyValues[DebugProperty.SEEN_NOTIFICATION_PERMISSION]!!
        )
    }
}
