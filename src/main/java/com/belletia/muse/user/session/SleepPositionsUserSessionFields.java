/*
 * String constants naming the seconds spent in each sleeping position and the share held by the
 * longest one; UserSessionFields.SLEEP_POSITIONS repeats them with a "sleepPositions." prefix.
 */
package com.belletia.muse.user.session;

public final class SleepPositionsUserSessionFields {
    public static final String SITTING_POSITION_SECONDS = "sittingPositionSeconds";
    public static final String BACK_POSITION_SECONDS = "backPositionSeconds";
    public static final String LEFT_POSITION_SECONDS = "leftPositionSeconds";
    public static final String RIGHT_POSITION_SECONDS = "rightPositionSeconds";
    public static final String FRONT_POSITION_SECONDS = "frontPositionSeconds";
    /**
     * The only name here ending in Percentage; every other constant names a field ending in
     * Seconds.
     */
    public static final String LONGEST_POSITION_PERCENTAGE = "longestPositionPercentage";
}
