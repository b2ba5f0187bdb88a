/*
 * Four display states for a review spinner: HIDDEN plus three activity labels.
 */
package com.belletia.muse.djinni;

public enum SessionReviewSpinnerState {
    HIDDEN,
    SENDING,
    SAVING,
    SHARING;
}
