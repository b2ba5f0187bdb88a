/*
 * Names the two guided-section keys, total and calm seconds, as constant strings.
 */
package com.belletia.muse.user.meditation_day_summary;

public final class GuidedUserMeditationDaySummaryFields {
   public static final String TOTAL_SECONDS = "totalSeconds";
   public static final String CALM_SECONDS = "calmSeconds";
}
