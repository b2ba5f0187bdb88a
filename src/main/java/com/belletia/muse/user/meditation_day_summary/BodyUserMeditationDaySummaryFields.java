/*
 * Names the two body-section keys, total and relaxed seconds, as constant strings.
 */
package com.belletia.muse.user.meditation_day_summary;

public final class BodyUserMeditationDaySummaryFields {
   public static final String TOTAL_SECONDS = "totalSeconds";
   public static final String RELAXED_SECONDS = "relaxedSeconds";
}
