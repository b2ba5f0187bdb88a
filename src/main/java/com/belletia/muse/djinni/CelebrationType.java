/*
 * Enumerates the celebration kinds returned by CelebrationViewModel.getCelebrationType.
 */
package com.belletia.muse.djinni;

public enum CelebrationType {
    CHALLENGE_COMPLETED,
    STREAK,
    LONGEST_STREAK,
    GOAL;
}
