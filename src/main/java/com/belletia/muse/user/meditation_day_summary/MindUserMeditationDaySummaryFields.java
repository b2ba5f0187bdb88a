/*
 * Names the two mind-section keys, calm and total seconds, as constant strings.
 */
package com.belletia.muse.user.meditation_day_summary;

public final class MindUserMeditationDaySummaryFields {
   public static final String CALM_SECONDS = "calmSeconds";
   public static final String TOTAL_SECONDS = "totalSeconds";
}
