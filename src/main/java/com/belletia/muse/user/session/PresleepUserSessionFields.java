/*
 * String constants naming the presleep fields. UserSessionFields.PRESLEEP repeats them with a
 * "presleep." prefix, so both must stay in step when a field is renamed.
 */
package com.belletia.muse.user.session;

public final class PresleepUserSessionFields {
    public static final String DEEP_SLEEP_INTENSITY_POINTS = "deepSleepIntensityPoints";
    public static final String SLEEP_SCORE = "sleepScore";
    public static final String SLEEP_SPINDLES_COUNT = "sleepSpindlesCount";

    public static final String RAW_GO_TO_SLEEP_MOOD = "rawGoToSleepMood";
    public static final String RAW_WAKE_DATETIME_LOCAL_WITH_TIMEZONE = "rawWakeDatetimeLocalWithTimezone";
}
