/*
 * Names the two heart-section keys as constant strings; its "Hr" differs in case from the presleep
 * key.
 */
package com.belletia.muse.user.meditation_day_summary;

public final class HeartUserMeditationDaySummaryFields {
   public static final String BELOW_USUAL_HR_SECONDS = "belowUsualHrSeconds";
   public static final String TOTAL_SECONDS = "totalSeconds";
}
