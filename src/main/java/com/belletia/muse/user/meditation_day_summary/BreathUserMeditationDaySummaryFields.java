/*
 * Names the two breath-section keys, total and high-harmony seconds, as constant strings.
 */
package com.belletia.muse.user.meditation_day_summary;

public final class BreathUserMeditationDaySummaryFields {
   public static final String TOTAL_SECONDS = "totalSeconds";
   public static final String HIGH_HARMONY_SECONDS = "highHarmonySeconds";
}
