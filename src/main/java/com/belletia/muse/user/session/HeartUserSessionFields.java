/*
 * String constants naming the heart-rate fields. UserSessionFields.HEART repeats each one with a
 * "heart." prefix, so the two sets must change together.
 */
package com.belletia.muse.user.session;

public final class HeartUserSessionFields {
    public static final String HISTORICAL_ABS_MAX_RATE = "historicalAbsMaxRate";
    public static final String HISTORICAL_ABS_MIN_RATE = "historicalAbsMinRate";
    public static final String HISTORICAL_AVG_MAX_RATE = "historicalAvgMaxRate";
    public static final String HISTORICAL_AVG_MIN_RATE = "historicalAvgMinRate";
    public static final String LOW_RATE_PERCENTAGE = "lowRatePercentage";
}
