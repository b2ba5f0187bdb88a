/*
 * Leaf field names for the stats section; UserSessionFields.STATS holds the "stats."-prefixed
 * forms.
 */
package com.belletia.muse.user.session.reports;

public final class UserSessionStatsFields {
    public static final String RECOVERY_COUNT = "recoveryCount";
    public static final String BIRD_COUNT = "birdCount";
    public static final String POINTS = "points";

    /**
     * Read as AWARDS.$, which gives "awards".
     */
    public static final class AWARDS {
        public static final String $ = "awards";
    }
}
