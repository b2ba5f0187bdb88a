/*
 * Holds the two flat keys of a body day summary; UserMeditationDaySummaryFields.BODY prefixes each
 * with "body.".
 */
package com.belletia.muse.user.session.day_summaries;

public final class BodyUserMeditationDaySummaryFields {
    public static final String RELAXED_SECONDS = "relaxedSeconds";
    public static final String TOTAL_SECONDS = "totalSeconds";
}
