/*
 * Defines a fixed set of named app-state flags, each paired with a human-readable label. Most
 * entries record whether the user has already seen a flow, tour, tooltip or popover. A few are
 * developer toggles for Bluetooth, permissions, signal handling, a simulated headband and a Realm
 * migration timeout. Entries are grouped by feature area only through the surrounding comments, so
 * reordering them changes nothing beyond their ordinal values.
 */
package com.belletia.muse.meditate.debug

/**
 * The label is declared as var on singleton enum constants, so assigning it changes the label for
 * every reader of that constant for the rest of the process.
 */
enum class DebugProperty(var prettyString: String) {

    //general
    SEEN_ESSENTIAL_FLOW("Seen Essential Flow"),
    SEEN_PRIVACY_TOUR("Seen Privacy Tour"),
    SEEN_FIRST_SESSION_INSTRUCTIONS("Seen First Session Instructions"),
    SEEN_PRACTICE_REMINDER_NOTIFICATION("Seen Practice Reminder Notification"),
    SEEN_VOLUME_NOTIFICATION("Seen Volume Notification"),
    SEEN_REVIEW_FEEDBACK("Seen Review Feedback"),

    //debug tools
    DISABLE_BAD_SIGNAL("Disable Bad Signal"),
    USE_SIMULATED_MUSE("Use Simulated Muse"),

    //presleep
    ANY_HEADBAND_FOR_PRESLEEP_ENABLED("Any Headband For Presleep Enabled"),
    DISABLE_BLUETOOTH_DISCOVERY_MODE("Disable Bluetooth Discovery Mode"),
    DISABLE_NOTIFICATION_PERMISSIONS("Disable Notification Permissions"),

    //onboarding popovers
    SEEN_MEDITATION_TIMER_POPOVER("Seen Meditation Timer Popover"),

    //upgrade congrats screens
    SEEN_NEVIS_UPGRADE_CONGRATS("Seen Nevis Upgrade Congrats"),
    SEEN_BLACKCOMB_UPGRADE_CONGRATS("Seen Blackcomb Upgrade Congrats"),
    SEEN_NEW_CONNECTION_FLOW_INSTRUCTIONS("Seen New Connection Flow Instructions"),

    //mind home tour
    SEEN_TWO_MEDITATION_TYPES("Seen Two Meditation Types"),

    //session review tours
    SEEN_MIND_SESSION_REVIEW_TOUR("Seen Mind Session Review Tour"),
    SEEN_BODY_SESSION_REVIEW_TOUR("Seen Body Session Review Tour"),
    SEEN_HEART_SESSION_REVIEW_TOUR("Seen Heart Session Review Tour"),
    SEEN_BREATH_SESSION_REVIEW_TOUR("Seen Breath Session Review Tour"),

    //sqc
    SEEN_BREATH_SQC_TOOLTIPS("Seen Breath Sqc Tooltips"),
    SEEN_HEART_SQC_TOOLTIPS("Seen Heart Sqc Tooltips"),
    SEEN_USQC_ONBOARDING("Seen Usqc Onboarding"),

    //purchases
    SEEN_GIFT_CAMPAIGN_POPOVER("Seen Gift Campaign Popover"),

    //preso whats new
    SEEN_PRESLEEP_WHATS_NEW_SCREEN("Seen Presleep Whats New Screen"),

    //preso onboarding
    SEEN_PRESLEEP_ONBOARDING("Seen Presleep Onboarding"),

    //social sharing
    SEEN_SOCIAL_SHAREABLE_TOOLTIP("Seen Social Shareable Tooltip"),

    //ms information
    SEEN_MUSE_SCORE_INFORMATION_TOOLTIP("Seen Muse Score Information Tooltip"),

    //mind - programs
    SEEN_PROGRAM_INTRO_TOOLTIP("Seen Intro to Programs Tooltip"),
    SEEN_JOURNEY_INTRO_TOOLTIP("Seen Intro to Journeys Tooltip"),

    //realm migration
    TIMEOUT_REALM_MIGRATION("Timeout Realm Migration");
}
