/*
 * Leaf field names for the sleep-positions section: five per-position second counts and one
 * percentage. The dotted forms in UserSessionFields.SLEEP_POSITIONS start with "sleepPositions."
 * and are written out by hand, so they must be kept in step with these.
 */
package com.belletia.muse.user.session.reports;

public final class SleepPositionsUserSessionFields {
    public static final String LEFT_POSITION_SECONDS = "leftPositionSeconds";
    public static final String RIGHT_POSITION_SECONDS = "rightPositionSeconds";
    public static final String FRONT_POSITION_SECONDS = "frontPositionSeconds";
    public static final String BACK_POSITION_SECONDS = "backPositionSeconds";
    public static final String SITTING_POSITION_SECONDS = "sittingPositionSeconds";
    public static final String LONGEST_POSITION_PERCENTAGE = "longestPositionPercentage";
}
