/*
 * Holds the two flat keys of a heart day summary; UserMeditationDaySummaryFields.HEART prefixes
 * each, giving for example "heart.belowUsualHRSeconds".
 */
package com.belletia.muse.user.session.day_summaries;

public final class HeartUserMeditationDaySummaryFields {
    public static final String BELOW_USUAL_HR_SECONDS = "belowUsualHRSeconds";
    public static final String TOTAL_SECONDS = "totalSeconds";
}
