/*
 * Names the nine presleep-section keys as constant strings, the largest of the per-section key
 * sets; UserMeditationDaySummaryFields repeats each of them behind a "presleep." prefix.
 */
package com.belletia.muse.user.meditation_day_summary;

public final class PresleepUserMeditationDaySummaryFields {
   public static final String TOTAL_SECONDS = "totalSeconds";
   /**
    * Spelled with an uppercase "HR", unlike the heart-section key, so the two constants are not
    * interchangeable.
    */
   public static final String BELOW_USUAL_HR_SECONDS = "belowUsualHRSeconds";
   public static final String ASLEEP_SECONDS = "asleepSeconds";
   public static final String DEEP_SLEEP_SECONDS = "deepSleepSeconds";
   public static final String DEEP_SLEEP_INTENSITY_POINTS = "deepSleepIntensityPoints";
   public static final String CALM_SECONDS = "calmSeconds";
   public static final String RELAXED_SECONDS = "relaxedSeconds";
   public static final String LONGEST_SESSION_COMPLETED_SECONDS = "longestSessionCompletedSeconds";
   public static final String LONGEST_SESSION_SLEEP_SCORE = "longestSessionSleepScore";
}
