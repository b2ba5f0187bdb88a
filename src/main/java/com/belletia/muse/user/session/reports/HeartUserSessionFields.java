/*
 * Leaf field names for the heart section. Each appears again in UserSessionFields.HEART as a
 * separate literal prefixed "heart.", for example "heart.lowRatePercentage", so a rename has to be
 * made in both classes.
 */
package com.belletia.muse.user.session.reports;

public final class HeartUserSessionFields {
    public static final String LOW_RATE_PERCENTAGE = "lowRatePercentage";
    public static final String HISTORICAL_ABS_MIN_RATE = "historicalAbsMinRate";
    public static final String HISTORICAL_ABS_MAX_RATE = "historicalAbsMaxRate";
    public static final String HISTORICAL_AVG_MIN_RATE = "historicalAvgMinRate";
    public static final String HISTORICAL_AVG_MAX_RATE = "historicalAvgMaxRate";
}
