/*
 * String constants naming the body-result fields, used in place of literal field names.
 */
package com.belletia.muse.user.session;

public final class BodyUserSessionFields {
    public static final String RELAXED_PERCENTAGE = "relaxedPercentage";
    public static final String ACTIVE_SECONDS = "activeSeconds";

    public static final String RELAXED_SECONDS = "relaxedSeconds";
}
