/*
 * Leaf field names for the body section; UserSessionFields.BODY repeats them as literals with a
 * "body." prefix.
 */
package com.belletia.muse.user.session.reports;

public final class BodyUserSessionFields {
    public static final String RELAXED_PERCENTAGE = "relaxedPercentage";
    public static final String ACTIVE_SECONDS = "activeSeconds";
    public static final String RELAXED_SECONDS = "relaxedSeconds";
}
