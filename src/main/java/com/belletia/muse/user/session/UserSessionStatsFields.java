/*
 * String constants naming the stats fields; UserSessionFields.STATS repeats them with a "stats."
 * prefix.
 */
package com.belletia.muse.user.session;

public final class UserSessionStatsFields {
    public static final String RECOVERY_COUNT = "recoveryCount";
    public static final String BIRD_COUNT = "birdCount";
    public static final String POINTS = "points";

    /**
     * A class holding only the bare name "awards"; the dotted path from a session is
     * UserSessionFields.STATS.AWARDS.
     */
    @SuppressWarnings("WeakerAccess")
    public static final class AWARDS {
        public static final String $ = "awards";
    }
}
