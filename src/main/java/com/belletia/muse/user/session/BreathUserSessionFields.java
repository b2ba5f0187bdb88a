/*
 * String constants naming the breath-result fields; each reappears in UserSessionFields.BREATH
 * with a "breath." prefix, so renaming one means changing both.
 */
package com.belletia.muse.user.session;

public final class BreathUserSessionFields {
    public static final String HIGH_HARMONY_SECONDS = "highHarmonySeconds";

    public static final String HIGH_SYNC_PERCENTAGE = "highSyncPercentage";
    public static final String LOW_HARMONY_SECONDS = "lowHarmonySeconds";
    public static final String MEDIUM_HARMONY_SECONDS = "mediumHarmonySeconds";
}
