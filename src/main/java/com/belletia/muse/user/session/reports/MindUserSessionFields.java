/*
 * Leaf field names for the mind section.
 */
package com.belletia.muse.user.session.reports;

public final class MindUserSessionFields {
    public static final String CALM_PERCENTAGE = "calmPercentage";
    /**
     * This is the same string as BodyUserSessionFields.ACTIVE_SECONDS; only the "mind." or "body."
     * prefix in UserSessionFields tells them apart.
     */
    public static final String ACTIVE_SECONDS = "activeSeconds";
    public static final String CALM_SECONDS = "calmSeconds";
    public static final String NEUTRAL_SECONDS = "neutralSeconds";
}
