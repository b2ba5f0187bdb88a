/*
 * Holds the nine flat keys of a presleep day summary, the largest of the per-kind key sets.
 * UserMeditationDaySummaryFields.PRESLEEP repeats each under "presleep.", so its
 * LONGEST_SESSION_SLEEP_SCORE is "presleep.longestSessionSleepScore". A key added here gets no
 * path until it is added there as well.
 */
package com.belletia.muse.user.session.day_summaries;

public final class PresleepUserMeditationDaySummaryFields {
    public static final String ASLEEP_SECONDS = "asleepSeconds";
    public static final String BELOW_USUAL_HR_SECONDS = "belowUsualHRSeconds";
    public static final String CALM_SECONDS = "calmSeconds";
    public static final String DEEP_SLEEP_INTENSITY_POINTS = "deepSleepIntensityPoints";
    public static final String DEEP_SLEEP_SECONDS = "deepSleepSeconds";
    public static final String LONGEST_SESSION_COMPLETED_SECONDS = "longestSessionCompletedSeconds";
    public static final String LONGEST_SESSION_SLEEP_SCORE = "longestSessionSleepScore";
    public static final String RELAXED_SECONDS = "relaxedSeconds";
    public static final String TOTAL_SECONDS = "totalSeconds";
}
