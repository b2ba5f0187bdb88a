/*
 * Leaf names for the time-series section, with one nested class per series holding its name in the
 * `$` member; callers write, for example, ALPHA.$ to get "alpha". UserSessionFields.TIME_SERIES
 * repeats each name as its own literal under a "timeSeries." prefix, so the two lists must be kept
 * in step by hand. Several series come in pairs, a per-second or plain name and a down-sampled
 * name, and each form has its own key.
 */
package com.belletia.muse.user.session.reports;

public final class UserSessionTimeSeriesFields {
    public static final class ALPHA {
        public static final String $ = "alpha";
    }

    public static final class BETA {
        public static final String $ = "beta";
    }

    public static final class BIRD_TIMESTAMPS_SECONDS_SINCE_START {
        public static final String $ = "birdTimestampsSecondsSinceStart";
    }

    public static final class BODY_MOVEMENT_DOWN_SAMPLED {
        public static final String $ = "bodyMovementDownSampled";
    }

    public static final class BODY_MOVEMENT_PER_SECOND {
        public static final String $ = "bodyMovementPerSecond";
    }

    public static final class BREATH_SYNC_DOWN_SAMPLED {
        public static final String $ = "breathSyncDownSampled";
    }

    public static final class BREATH_SYNC_PER_SECOND {
        public static final String $ = "breathSyncPerSecond";
    }

    /**
     * The plain name and the down-sampled name below are separate keys, following the same pairing
     * as the heart, mind and breath series.
     */
    public static final class DEEP_SLEEP_INTENSITY {
        public static final String $ = "deepSleepIntensity";
    }

    public static final class DEEP_SLEEP_INTENSITY_DOWN_SAMPLED {
        public static final String $ = "deepSleepIntensityDownSampled";
    }

    public static final class DELTA {
        public static final String $ = "delta";
    }

    public static final class GAMMA {
        public static final String $ = "gamma";
    }

    public static final class HEART_RATE_DOWN_SAMPLED {
        public static final String $ = "heartRateDownSampled";
    }

    public static final class HEART_RATE_PER_SECOND {
        public static final String $ = "heartRatePerSecond";
    }

    public static final class MIND_CALM_DOWN_SAMPLED {
        public static final String $ = "mindCalmDownSampled";
    }

    public static final class MIND_CALM_PER_SECOND {
        public static final String $ = "mindCalmPerSecond";
    }

    public static final class RECOVERY_TIMESTAMPS_SECONDS_SINCE_START {
        public static final String $ = "recoveryTimestampsSecondsSinceStart";
    }

    /**
     * This is the same leaf as the section name UserSessionFields.SLEEP_POSITIONS.$, but under the
     * time-series prefix the full path becomes "timeSeries.sleepPositions".
     */
    public static final class SLEEP_POSITIONS {
        public static final String $ = "sleepPositions";
    }

    public static final class SLEEP_POSITIONS_DOWN_SAMPLED {
        public static final String $ = "sleepPositionsDownSampled";
    }

    /**
     * This is the same leaf as the section name UserSessionFields.SLEEP_STAGES.$; the full
     * time-series path is "timeSeries.sleepStages".
     */
    public static final class SLEEP_STAGES {
        public static final String $ = "sleepStages";
    }

    public static final class SLEEP_STAGES_DOWN_SAMPLED {
        public static final String $ = "sleepStagesDownSampled";
    }

    public static final class THETA {
        public static final String $ = "theta";
    }
}
