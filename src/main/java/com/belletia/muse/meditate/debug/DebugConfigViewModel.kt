/*
 * Keeps an editable in-memory copy of the debug flags, read once at construction from two stores:
 * the legacy view model and UserPreferencesRepository. getDebugProperty and setDebugProperty touch
 * only that copy. applyChanges then writes every value back to the store it came from. The keys
 * read from each store in the initializer must match the keys written to that store in
 * applyChanges, because a key that is missing makes the !! lookups throw.
 */
package com.belletia.muse.meditate.debug

import androidx.lifecycle.ViewModel
import com.belletia.muse.meditate.debug.DebugProperty.*
import com.belletia.muse.user.preferences.UserPreferencesRepository
import java.util.EnumMap
import javax.inject.Inject
import com.belletia.muse.djinni.DebugConfigViewModel as LegacyViewModel

class DebugConfigViewModel @Inject constructor(
    private val prefsRepo: UserPreferencesRepository,
    private val legacyViewModel: LegacyViewModel
) : ViewModel() {
    /**
     * The map is filled once, so later changes to either store are not seen here. Each
     * blockingFirst call blocks the thread that first reads the view model until that preference
     * stream emits. An EnumMap keeps its keys in DebugProperty declaration order.
     */
    private val propertyValues = EnumMap(mapOf(
        SEEN_ESSENTIAL_FLOW to legacyViewModel.seenEssentialFlow,
        SEEN_PRIVACY_TOUR to legacyViewModel.seenPrivacyTour,
        SEEN_FIRST_SESSION_INSTRUCTIONS to legacyViewModel.seenFirstSessionInstructions,
        SEEN_PRACTICE_REMINDER_NOTIFICATION to legacyViewModel.seenPracticeReminderNotification,
        SEEN_VOLUME_NOTIFICATION to legacyViewModel.seenVolumeNotification,
        SEEN_REVIEW_FEEDBACK to legacyViewModel.seenReviewFeedback,
        DISABLE_BAD_SIGNAL to legacyViewModel.disableBadSignal,
        USE_SIMULATED_MUSE to legacyViewModel.useSimulatedMuse,
        ANY_HEADBAND_FOR_PRESLEEP_ENABLED to prefsRepo.anyHeadbandForPresleepEnabled.blockingFirst(),
        DISABLE_BLUETOOTH_DISCOVERY_MODE to legacyViewModel.disableBluetoothDiscoveryMode,
        DISABLE_NOTIFICATION_PERMISSIONS to legacyViewModel.disableNotificationPermissions,
        SEEN_MEDITATION_TIMER_POPOVER to legacyViewModel.seenMeditationTimerPopover,
        SEEN_NEVIS_UPGRADE_CONGRATS to legacyViewModel.seenNevisUpgradeCongrats,
        SEEN_BLACKCOMB_UPGRADE_CONGRATS to legacyViewModel.seenBlackcombUpgradeCongrats,
        SEEN_TWO_MEDITATION_TYPES to legacyViewModel.seenTwoMeditationTypes,
        SEEN_MIND_SESSION_REVIEW_TOUR to legacyViewModel.seenMindSessionReviewTour,
        SEEN_BODY_SESSION_REVIEW_TOUR to legacyViewModel.seenBodySessionReviewTour,
        SEEN_HEART_SESSION_REVIEW_TOUR to legacyViewModel.seenHeartSessionReviewTour,
        SEEN_BREATH_SESSION_REVIEW_TOUR to legacyViewModel.seenBreathSessionReviewTour,
        SEEN_BREATH_SQC_TOOLTIPS to legacyViewModel.seenBreathSqcTooltips,
        SEEN_HEART_SQC_TOOLTIPS to legacyViewModel.seenHeartSqcTooltips,
        SEEN_USQC_ONBOARDING to legacyViewModel.seenUsqcOnboarding,
        SEEN_GIFT_CAMPAIGN_POPOVER to legacyViewModel.seenGiftCampaignPopover,
        SEEN_PRESLEEP_ONBOARDING to prefsRepo.seenAsterOnboarding.blockingFirst(),
        SEEN_SOCIAL_SHAREABLE_TOOLTIP to prefsRepo.seenSocialShareableTooltip.blockingFirst(),
        SEEN_MUSE_SCORE_INFORMATION_TOOLTIP to prefsRepo.seenMuseScoreInformationTooltip.blockingFirst(),
        SEEN_JOURNEY_INTRO_TOOLTIP to prefsRepo.seenJourneyIntroTooltip.blockingFirst(),
        SEEN_PROGRAM_INTRO_TOOLTIP to prefsRepo.seenProgramIntroTooltip.blockingFirst(),
        TIMEOUT_REALM_MIGRATION to prefsRepo.timeoutRealmMigration.blockingFirst(),
    ))

    /**
     * Only the map changes here, and nothing is saved until applyChanges runs. This also accepts a
     * key that was never loaded in the initializer.
     */
    fun setDebugProperty(property: DebugProperty, on: Boolean) {
        propertyValues[property] = on
    }

    /**
     * A key that is missing from the map reads as false, so a DebugProperty constant left out of
     * the initializer shows as switched off.
     */
    fun getDebugProperty(property: DebugProperty) = propertyValues[property] ?: false

    /**
     * All the arguments are Booleans, so putting two of them in the wrong order would still
     * compile. They must stay in the same order as the parameters of saveConfigPreferences. Each
     * !! throws NullPointerException if its key was not loaded in the initializer.
     */
    fun applyChanges() {
        legacyViewModel.saveConfigPreferences(
            propertyValues[SEEN_ESSENTIAL_FLOW]!!,
            propertyValues[SEEN_PRIVACY_TOUR]!!,
            propertyValues[SEEN_FIRST_SESSION_INSTRUCTIONS]!!,
            propertyValues[SEEN_PRACTICE_REMINDER_NOTIFICATION]!!,
            propertyValues[SEEN_VOLUME_NOTIFICATION]!!,
            propertyValues[SEEN_REVIEW_FEEDBACK]!!,
            propertyValues[DISABLE_BAD_SIGNAL]!!,
            propertyValues[USE_SIMULATED_MUSE]!!,
            propertyValues[DISABLE_BLUETOOTH_DISCOVERY_MODE]!!,
            propertyValues[DISABLE_NOTIFICATION_PERMISSIONS]!!,
            propertyValues[SEEN_MEDITATION_TIMER_POPOVER]!!,
            propertyValues[SEEN_NEVIS_UPGRADE_CONGRATS]!!,
            propertyValues[SEEN_BLACKCOMB_UPGRADE_CONGRATS]!!,
            propertyValues[SEEN_TWO_MEDITATION_TYPES]!!,
            propertyValues[SEEN_MIND_SESSION_REVIEW_TOUR]!!,
            propertyValues[SEEN_BODY_SESSION_REVIEW_TOUR]!!,
            propertyValues[SEEN_HEART_SESSION_REVIEW_TOUR]!!,
            propertyValues[SEEN_BREATH_SESSION_REVIEW_TOUR]!!,
            propertyValues[SEEN_BREATH_SQC_TOOLTIPS]!!,
            propertyValues[SEEN_HEART_SQC_TOOLTIPS]!!,
            propertyValues[SEEN_USQC_ONBOARDING]!!,
            propertyValues[SEEN_GIFT_CAMPAIGN_POPOVER]!!
        )

        // These seven keys were read from prefsRepo, so they are written back through its setters,
        // one call each. SEEN_PRESLEEP_ONBOARDING is stored with setSeenAsterOnboarding, which
        // matches the seenAsterOnboarding stream it was read from.
        prefsRepo.setAnyHeadbandForPresleepEnabled(propertyValues[ANY_HEADBAND_FOR_PRESLEEP_ENABLED]!!)
        prefsRepo.setSeenSocialShareableTooltip(propertyValues[SEEN_SOCIAL_SHAREABLE_TOOLTIP]!!)
        prefsRepo.setSeenMuseScoreInformationTooltip(propertyValues[SEEN_MUSE_SCORE_INFORMATION_TOOLTIP]!!)
        prefsRepo.setSeenProgramIntroTooltip(propertyValues[SEEN_PROGRAM_INTRO_TOOLTIP]!!)
        prefsRepo.setSeenJourneyIntroTooltip(propertyValues[SEEN_JOURNEY_INTRO_TOOLTIP]!!)
        prefsRepo.setSeenAsterOnboarding(propertyValues[SEEN_PRESLEEP_ONBOARDING]!!)
        prefsRepo.setTimeoutRealmMigration(propertyValues[TIMEOUT_REALM_MIGRATION]!!)
    }
}
