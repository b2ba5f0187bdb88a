/*
 * Holds the two flat keys of a mind day summary; UserMeditationDaySummaryFields.MIND prefixes each
 * with "mind.".
 */
package com.belletia.muse.user.session.day_summaries;

public final class MindUserMeditationDaySummaryFields {
    public static final String CALM_SECONDS = "calmSeconds";
    public static final String TOTAL_SECONDS = "totalSeconds";
}
