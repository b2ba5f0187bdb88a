/*
 * Leaf field names for the presleep section, without a prefix. UserSessionFields.PRESLEEP holds
 * the "presleep."-prefixed forms, such as "presleep.sleepScore", as separate literals that must
 * match these.
 */
package com.belletia.muse.user.session.reports;

public final class PresleepUserSessionFields {
    public static final String RAW_GO_TO_SLEEP_MOOD = "rawGoToSleepMood";
    public static final String RAW_WAKE_DATETIME_LOCAL_WITH_TIMEZONE =
            "rawWakeDatetimeLocalWithTimezone";
    public static final String DEEP_SLEEP_INTENSITY_POINTS = "deepSleepIntensityPoints";
    public static final String SLEEP_SCORE = "sleepScore";
    public static final String SLEEP_SPINDLES_COUNT = "sleepSpindlesCount";
}
