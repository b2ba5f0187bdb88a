/*
 * String constants naming the mind-result fields, which reappear with a "mind." prefix in
 * UserSessionFields.MIND.
 */
package com.belletia.muse.user.session;

public final class MindUserSessionFields {
    public static final String CALM_PERCENTAGE = "calmPercentage";
    /**
     * Same string as BodyUserSessionFields.ACTIVE_SECONDS; only the owning record tells the two
     * apart.
     */
    public static final String ACTIVE_SECONDS = "activeSeconds";

    public static final String CALM_SECONDS = "calmSeconds";
    public static final String NEUTRAL_SECONDS = "neutralSeconds";
}
