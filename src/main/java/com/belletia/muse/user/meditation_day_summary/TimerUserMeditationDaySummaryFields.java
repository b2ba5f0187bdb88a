/*
 * Names the single timer-section key, total seconds, as a constant string.
 */
package com.belletia.muse.user.meditation_day_summary;

public final class TimerUserMeditationDaySummaryFields {
   public static final String TOTAL_SECONDS = "totalSeconds";
}
