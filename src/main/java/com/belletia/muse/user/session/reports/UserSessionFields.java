/*
 * Gathers the field keys of a session in one place. Top-level names sit directly on the class, and
 * each nested class stands for one section, holding the section's own name in `$` and each member
 * as a dot-separated path. Each member path is the section's `$`, a dot, and the matching leaf
 * name from the per-section classes in this package. These paths are written out as literals
 * rather than built from those classes. For example, BODY.ACTIVE_SECONDS is "body" + "." +
 * "activeSeconds" = "body.activeSeconds". A rename in a per-section class therefore has to be
 * repeated here by hand.
 */
package com.belletia.muse.user.session.reports;

public final class UserSessionFields {
    /**
     * Top-level names carry no prefix, unlike the dotted paths in the nested classes below.
     */
    public static final String RAW_RESULTS_MODE = "rawResultsMode";
    public static final String RAW_SESSION_TYPE = "rawSessionType";
    public static final String SYNCHRONIZED_REMOTELY = "synchronizedRemotely";
    /**
     * These four keys form two start/end pairs: one for the session's own span and one for the
     * data-tracking span. Each is a separate field with its own name.
     */
    public static final String RAW_START_DATETIME_LOCAL_WITH_TIMEZONE =
            "rawStartDatetimeLocalWithTimezone";
    public static final String RAW_END_DATETIME_LOCAL_WITH_TIMEZONE =
            "rawEndDatetimeLocalWithTimezone";
    public static final String RAW_START_DATA_TRACKING_DATETIME_LOCAL_WITH_TIMEZONE =
            "rawStartDataTrackingDatetimeLocalWithTimezone";
    public static final String RAW_END_DATA_TRACKING_DATETIME_LOCAL_WITH_TIMEZONE =
            "rawEndDataTrackingDatetimeLocalWithTimezone";
    public static final String COMPLETED_SECONDS = "completedSeconds";
    public static final String SELECTED_SESSION_LENGTH_SECONDS =
            "selectedSessionLengthSeconds";
    public static final String DELETED = "deleted";
    /**
     * These are not the same strings as UserSessionIdFields.SESSION_ID and TIMESTAMP ("sessionId",
     * "timestamp"), so the two sets of keys cannot be swapped for one another.
     */
    public static final String ID = "id";
    public static final String UTC_TIMESTAMP = "utcTimestamp";

    /**
     * Each path joins "timeSeries" to the `$` of the same-named nested class in
     * UserSessionTimeSeriesFields; for example, ALPHA = "timeSeries" + "." + "alpha" =
     * "timeSeries.alpha". Several series come in pairs, a per-second or plain name and a
     * down-sampled one, and each form is its own key.
     */
    public static final class TIME_SERIES {
        public static final String $ = "timeSeries";
        public static final String ALPHA = "timeSeries.alpha";
        public static final String BETA = "timeSeries.beta";
        public static final String BIRD_TIMESTAMPS_SECONDS_SINCE_START =
                "timeSeries.birdTimestampsSecondsSinceStart";
        public static final String BODY_MOVEMENT_DOWN_SAMPLED =
                "timeSeries.bodyMovementDownSampled";
        public static final String BODY_MOVEMENT_PER_SECOND =
                "timeSeries.bodyMovementPerSecond";
        public static final String BREATH_SYNC_DOWN_SAMPLED =
                "timeSeries.breathSyncDownSampled";
        public static final String BREATH_SYNC_PER_SECOND =
                "timeSeries.breathSyncPerSecond";
        public static final String DEEP_SLEEP_INTENSITY = "timeSeries.deepSleepIntensity";
        public static final String DEEP_SLEEP_INTENSITY_DOWN_SAMPLED =
                "timeSeries.deepSleepIntensityDownSampled";
        public static final String DELTA = "timeSeries.delta";
        public static final String GAMMA = "timeSeries.gamma";
        public static final String HEART_RATE_DOWN_SAMPLED =
                "timeSeries.heartRateDownSampled";
        public static final String HEART_RATE_PER_SECOND =
                "timeSeries.heartRatePerSecond";
        public static final String MIND_CALM_DOWN_SAMPLED =
                "timeSeries.mindCalmDownSampled";
        public static final String MIND_CALM_PER_SECOND =
                "timeSeries.mindCalmPerSecond";
        public static final String RECOVERY_TIMESTAMPS_SECONDS_SINCE_START =
                "timeSeries.recoveryTimestampsSecondsSinceStart";
        /**
         * "timeSeries.sleepPositions" is a different path from SLEEP_POSITIONS.$
         * ("sleepPositions"), and TIME_SERIES.SLEEP_STAGES likewise differs from SLEEP_STAGES.$.
         * They share a leaf but not a parent, so pick the constant by its enclosing class.
         */
        public static final String SLEEP_POSITIONS =
                "timeSeries.sleepPositions";
        public static final String SLEEP_POSITIONS_DOWN_SAMPLED =
                "timeSeries.sleepPositionsDownSampled";
        public static final String SLEEP_STAGES = "timeSeries.sleepStages";
        public static final String SLEEP_STAGES_DOWN_SAMPLED =
                "timeSeries.sleepStagesDownSampled";
        public static final String THETA = "timeSeries.theta";
    }

    /**
     * Only the section name is defined here, with no member paths.
     */
    public static final class TAGS {
        public static final String $ = "tags";
    }

    /**
     * AWARDS is a plain string here, while UserSessionStatsFields keeps awards in a nested class
     * read as AWARDS.$; both give the leaf "awards".
     */
    public static final class STATS {
        public static final String $ = "stats";
        public static final String AWARDS = "stats.awards";
        public static final String BIRD_COUNT = "stats.birdCount";
        public static final String POINTS = "stats.points";
        public static final String RECOVERY_COUNT = "stats.recoveryCount";
    }

    /**
     * Section paths built from SleepStagesUserSessionFields leaves, for example DEEP_SLEEP_SECONDS
     * = "sleepStages" + "." + "deepSleepSeconds". Nothing here links the percentage to the second
     * counts; each is its own key.
     */
    public static final class SLEEP_STAGES {
        public static final String $ = "sleepStages";
        public static final String AWAKE_SECONDS = "sleepStages.awakeSeconds";
        public static final String DEEP_SLEEP_PERCENTAGE =
                "sleepStages.deepSleepPercentage";
        public static final String DEEP_SLEEP_SECONDS = "sleepStages.deepSleepSeconds";
        public static final String LIGHT_SLEEP_SECONDS =
                "sleepStages.lightSleepSeconds";
        public static final String REM_SLEEP_SECONDS = "sleepStages.remSleepSeconds";
    }

    /**
     * The six leaves from SleepPositionsUserSessionFields under "sleepPositions", for example
     * LEFT_POSITION_SECONDS = "sleepPositions.leftPositionSeconds". The constants are listed in a
     * different order from that class, which has no effect because each is looked up by name.
     */
    public static final class SLEEP_POSITIONS {
        public static final String $ = "sleepPositions";
        public static final String BACK_POSITION_SECONDS =
                "sleepPositions.backPositionSeconds";
        public static final String FRONT_POSITION_SECONDS =
                "sleepPositions.frontPositionSeconds";
        public static final String LEFT_POSITION_SECONDS =
                "sleepPositions.leftPositionSeconds";
        public static final String LONGEST_POSITION_PERCENTAGE =
                "sleepPositions.longestPositionPercentage";
        public static final String RIGHT_POSITION_SECONDS =
                "sleepPositions.rightPositionSeconds";
        public static final String SITTING_POSITION_SECONDS =
                "sleepPositions.sittingPositionSeconds";
    }

    /**
     * The prefix "presleep" plus the leaves of PresleepUserSessionFields; for example, SLEEP_SCORE
     * = "presleep.sleepScore".
     */
    public static final class PRESLEEP {
        public static final String $ = "presleep";
        public static final String DEEP_SLEEP_INTENSITY_POINTS =
                "presleep.deepSleepIntensityPoints";
        public static final String RAW_GO_TO_SLEEP_MOOD = "presleep.rawGoToSleepMood";
        public static final String RAW_WAKE_DATETIME_LOCAL_WITH_TIMEZONE =
                "presleep.rawWakeDatetimeLocalWithTimezone";
        public static final String SLEEP_SCORE = "presleep.sleepScore";
        public static final String SLEEP_SPINDLES_COUNT = "presleep.sleepSpindlesCount";
    }

    /**
     * Paths built from UserSessionMuseFields leaves under "muse"; for example, MAC_ADDRESS =
     * "muse.macAddress".
     */
    public static final class MUSE {
        public static final String $ = "muse";
        public static final String FABRIC_BAND_SERIAL_NUMBER =
                "muse.fabricBandSerialNumber";
        public static final String FIRMWARE_VERSION = "muse.firmwareVersion";
        public static final String MAC_ADDRESS = "muse.macAddress";
        public static final String SERIAL_NUMBER = "muse.serialNumber";
    }

    /**
     * ACTIVE_SECONDS here and in BODY share the leaf "activeSeconds". Only the "mind." or "body."
     * prefix tells them apart, so choose the constant by its enclosing class.
     */
    public static final class MIND {
        public static final String $ = "mind";
        public static final String ACTIVE_SECONDS = "mind.activeSeconds";
        public static final String CALM_PERCENTAGE = "mind.calmPercentage";
        public static final String CALM_SECONDS = "mind.calmSeconds";
        public static final String NEUTRAL_SECONDS = "mind.neutralSeconds";
    }

    /**
     * Member paths use the same dotted form as the other sections, built from
     * UserSessionJournalEntryFields leaves; for example, NOTE = "journalEntries.note".
     */
    public static final class JOURNAL_ENTRIES {
        public static final String $ = "journalEntries";
        public static final String NOTE = "journalEntries.note";
        public static final String RAW_EMOTION = "journalEntries.rawEmotion";
        public static final String RAW_ENTRY_DATETIME_LOCAL_WITH_TIMEZONE =
                "journalEntries.rawEntryDatetimeLocalWithTimezone";
    }

    /**
     * Four historical rate bounds (absolute and average, each with a min and a max) plus one
     * percentage. They are ordered max before min here, the reverse of HeartUserSessionFields,
     * which does not matter because each is looked up by name.
     */
    public static final class HEART {
        public static final String $ = "heart";
        public static final String HISTORICAL_ABS_MAX_RATE = "heart.historicalAbsMaxRate";
        public static final String HISTORICAL_ABS_MIN_RATE = "heart.historicalAbsMinRate";
        public static final String HISTORICAL_AVG_MAX_RATE = "heart.historicalAvgMaxRate";
        public static final String HISTORICAL_AVG_MIN_RATE = "heart.historicalAvgMinRate";
        public static final String LOW_RATE_PERCENTAGE = "heart.lowRatePercentage";
    }

    /**
     * The "content."-prefixed paths for every leaf in UserSessionContentFields, including the one
     * that class keeps in its nested TECHNIQUES class.
     */
    public static final class CONTENT {
        public static final String $ = "content";
        public static final String JOURNEY_UNIQUE_ID = "content.journeyUniqueId";
        public static final String COLLECTION_UNIQUE_ID = "content.collectionUniqueId";
        public static final String PROGRAM_UNIQUE_ID = "content.programUniqueId";
        public static final String PROGRAM_MODULE_UNIQUE_ID =
                "content.programModuleUniqueId";
        public static final String MEDITATION_UNIQUE_ID = "content.meditationUniqueId";
        public static final String COURSE_UNIQUE_ID = "content.courseUniqueId";
        public static final String SOUNDSCAPE_UNIQUE_ID = "content.soundscapeUniqueId";
        public static final String LEGACY_EXERCISE_CONTENT_ID =
                "content.legacyExerciseContentId";
        public static final String LEGACY_SOUNDSCAPE_CONTENT_ID =
                "content.legacySoundscapeContentId";
        public static final String TEACHER_IMAGE_URL = "content.teacherImageUrl";
        public static final String TECHNIQUES = "content.techniques";
        public static final String TITLE = "content.title";
        public static final String GROUP_TITLE = "content.groupTitle";
    }

    /**
     * Leaves from BreathUserSessionFields under "breath"; for example, HIGH_SYNC_PERCENTAGE =
     * "breath.highSyncPercentage".
     */
    public static final class BREATH {
        public static final String $ = "breath";
        public static final String HIGH_HARMONY_SECONDS = "breath.highHarmonySeconds";
        public static final String HIGH_SYNC_PERCENTAGE = "breath.highSyncPercentage";
        public static final String LOW_HARMONY_SECONDS = "breath.lowHarmonySeconds";
        public static final String MEDIUM_HARMONY_SECONDS =
                "breath.mediumHarmonySeconds";
    }

    /**
     * ACTIVE_SECONDS here is "body.activeSeconds", the second use of the leaf that MIND also uses.
     */
    public static final class BODY {
        public static final String $ = "body";
        public static final String ACTIVE_SECONDS = "body.activeSeconds";
        public static final String RELAXED_PERCENTAGE = "body.relaxedPercentage";
        public static final String RELAXED_SECONDS = "body.relaxedSeconds";
    }
}
