/*
 * Holds the two flat keys of a breath day summary; UserMeditationDaySummaryFields.BREATH prefixes
 * each with "breath.".
 */
package com.belletia.muse.user.session.day_summaries;

public final class BreathUserMeditationDaySummaryFields {
    public static final String HIGH_HARMONY_SECONDS = "highHarmonySeconds";
    public static final String TOTAL_SECONDS = "totalSeconds";
}
