/*
 * Leaf field names for the sleep-stages section. UserSessionFields.SLEEP_STAGES prefixes them with
 * "sleepStages.", which is a different path from "timeSeries.sleepStages" even though the word is
 * shared.
 */
package com.belletia.muse.user.session.reports;

public final class SleepStagesUserSessionFields {
    public static final String DEEP_SLEEP_PERCENTAGE = "deepSleepPercentage";
    public static final String AWAKE_SECONDS = "awakeSeconds";
    public static final String DEEP_SLEEP_SECONDS = "deepSleepSeconds";
    public static final String LIGHT_SLEEP_SECONDS = "lightSleepSeconds";
    public static final String REM_SLEEP_SECONDS = "remSleepSeconds";
}
