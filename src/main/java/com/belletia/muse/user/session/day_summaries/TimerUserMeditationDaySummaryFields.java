/*
 * Holds the single "totalSeconds" key of a timer day summary, a key that every other per-kind
 * summary class also defines.
 */
package com.belletia.muse.user.session.day_summaries;

public final class TimerUserMeditationDaySummaryFields {
    public static final String TOTAL_SECONDS = "totalSeconds";
}
