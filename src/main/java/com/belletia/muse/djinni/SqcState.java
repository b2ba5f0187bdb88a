/*
 * Enumerates the three states that SqcViewModel.getSqcState can report.
 */
package com.belletia.muse.djinni;

public enum SqcState {
    ONBOARDING,
    RUNNING,
    SQC_PASSED;
}
