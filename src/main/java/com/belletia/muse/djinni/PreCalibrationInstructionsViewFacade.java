/*
 * View hook that displays pre-calibration instructions and reports whether they should appear.
 */
package com.belletia.muse.djinni;

public abstract class PreCalibrationInstructionsViewFacade {

    public abstract void displayPreCalibrationInstructions();

    public abstract boolean shouldShowPreCalibrationInstructions();
}
