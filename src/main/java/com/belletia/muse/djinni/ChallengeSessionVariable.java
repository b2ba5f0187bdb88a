/*
 * Lists the session quantities a ChallengeRequirements entry can refer to.
 */
package com.belletia.muse.djinni;

public enum ChallengeSessionVariable {
    BIRDS,
    POINTS;
}
