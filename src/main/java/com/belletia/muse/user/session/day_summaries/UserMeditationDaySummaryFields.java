/*
 * Holds the keys of a whole day summary: a flat RAW_DATE key and seven nested classes, one per
 * session kind, each with its root segment in $ and dotted paths formed as root + "." + sub-key.
 * Each nested class carries exactly the keys of the matching per-kind class in this package, so
 * BREATH.HIGH_HARMONY_SECONDS is "breath.highHarmonySeconds". All values are compile-time
 * constants, inlined at each use.
 */
package com.belletia.muse.user.session.day_summaries;

public final class UserMeditationDaySummaryFields {
    /**
     * RAW_DATE is the only key outside a nested class and has no prefix.
     */
    public static final String RAW_DATE = "rawDate";

    /**
     * Each of the seven nested classes defines TOTAL_SECONDS, so a root.totalSeconds path exists
     * for every kind, for example "breath.totalSeconds".
     */
    public static final class BREATH {
        public static final String $ = "breath";
        public static final String HIGH_HARMONY_SECONDS = $ + ".highHarmonySeconds";
        public static final String TOTAL_SECONDS = $ + ".totalSeconds";
    }

    public static final class BODY {
        public static final String $ = "body";
        public static final String RELAXED_SECONDS = $ + ".relaxedSeconds";
        public static final String TOTAL_SECONDS = $ + ".totalSeconds";
    }

    public static final class GUIDED {
        public static final String $ = "guided";
        public static final String CALM_SECONDS = $ + ".calmSeconds";
        public static final String TOTAL_SECONDS = $ + ".totalSeconds";
    }

    public static final class HEART {
        public static final String $ = "heart";
        public static final String BELOW_USUAL_HR_SECONDS = $ + ".belowUsualHRSeconds";
        public static final String TOTAL_SECONDS = $ + ".totalSeconds";
    }

    /**
     * GUIDED and MIND share the sub-key calmSeconds, and only the root tells them apart:
     * "guided.calmSeconds" versus "mind.calmSeconds".
     */
    public static final class MIND {
        public static final String $ = "mind";
        public static final String CALM_SECONDS = $ + ".calmSeconds";
        public static final String TOTAL_SECONDS = $ + ".totalSeconds";
    }

    /**
     * PRESLEEP also reuses calmSeconds, relaxedSeconds and belowUsualHRSeconds from other kinds,
     * so a path's root, not its last segment, identifies the kind; for example,
     * "presleep.relaxedSeconds" versus "body.relaxedSeconds".
     */
    public static final class PRESLEEP {
        public static final String $ = "presleep";
        public static final String ASLEEP_SECONDS = $ + ".asleepSeconds";
        public static final String BELOW_USUAL_HR_SECONDS = $ + ".belowUsualHRSeconds";
        public static final String CALM_SECONDS = $ + ".calmSeconds";
        public static final String DEEP_SLEEP_INTENSITY_POINTS = $ + ".deepSleepIntensityPoints";
        public static final String DEEP_SLEEP_SECONDS = $ + ".deepSleepSeconds";
        public static final String LONGEST_SESSION_COMPLETED_SECONDS = $ + ".longestSessionCompletedSeconds";
        public static final String LONGEST_SESSION_SLEEP_SCORE = $ + ".longestSessionSleepScore";
        public static final String RELAXED_SECONDS = $ + ".relaxedSeconds";
        public static final String TOTAL_SECONDS = $ + ".totalSeconds";
    }

    /**
     * TIMER has only the total path, "timer.totalSeconds".
     */
    public static final class TIMER {
        public static final String $ = "timer";
        public static final String TOTAL_SECONDS = $ + ".totalSeconds";
    }
}
