/*
 * Leaf field names for the breath section, without a prefix. UserSessionFields.BREATH repeats each
 * one as its own literal prefixed "breath.", so renaming one here means editing both places.
 */
package com.belletia.muse.user.session.reports;

public final class BreathUserSessionFields {
    public static final String HIGH_SYNC_PERCENTAGE = "highSyncPercentage";
    public static final String HIGH_HARMONY_SECONDS = "highHarmonySeconds";
    public static final String MEDIUM_HARMONY_SECONDS = "mediumHarmonySeconds";
    public static final String LOW_HARMONY_SECONDS = "lowHarmonySeconds";
}
