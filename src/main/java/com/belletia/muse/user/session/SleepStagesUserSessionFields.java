/*
 * String constants naming the sleep-stage duration fields and the deep-sleep share.
 * UserSessionFields.SLEEP_STAGES holds the same names with a "sleepStages." prefix.
 */
package com.belletia.muse.user.session;

public final class SleepStagesUserSessionFields {
    public static final String DEEP_SLEEP_PERCENTAGE = "deepSleepPercentage";
    public static final String AWAKE_SECONDS = "awakeSeconds";
    public static final String LIGHT_SLEEP_SECONDS = "lightSleepSeconds";
    public static final String DEEP_SLEEP_SECONDS = "deepSleepSeconds";
    public static final String REM_SLEEP_SECONDS = "remSleepSeconds";
}
