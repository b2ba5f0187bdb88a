/*
 * Lists the debug toggles, each carrying a readable label in prettyString. Declaration order sets
 * the iteration order of DebugConfigViewModel's EnumMap and so the order of its published list.
 */
package com.belletia.muse.main.meditate.debug

enum class DebugProperty(var prettyString: String) {
    // togglable preferences
    USE_SIMULATED_MUSE("Use Simulated Muse"),
    ANY_HEADBAND_FOR_PRESLEEP_ENABLED("Any Headband For Presleep Enabled"),

    /**
     * This constant and the others seeded as true in the view model (gift popover,
     * device-disconnected popover, metric tooltip and onboarding) are backed by repository flags
     * rather than by applyChanges.
     */
    SEEN_TWO_MEDITATION_TYPES("Seen Two Meditation Types"),
    SEEN_GIFT_CAMPAIGN_POPOVER("Seen Gift Campaign Popover"),

    SEEN_SOCIAL_SHAREABLE_TOOLTIP("Seen Social Shareable Tooltip"),
    SEEN_MUSE_SCORE_INFORMATION_TOOLTIP("Seen Muse Score Information Tooltip"),
    SEEN_JOURNEY_INTRO_TOOLTIP("Seen Intro to Journeys Tooltip"),

    SEEN_DEVICE_DISCONNECTED_POPOVER("Seen Device Guided Disconnected Popover"),

    TIMEOUT_REALM_MIGRATION("Timeout Realm Migration"),

    MAX_SESSION_LENGTH_ONE_MIN("Enable 1 Min Max Session Length"),
    SEEN_METRIC_TOOLTIP("Seen Session Report Metric Tooltip"),
    ONBOARDING_COMPLETE("Onboarding Complete"),
    SEEN_NOTIFICATION_PERMISSION("Seen Notification Permission"),
}
