/*
 * Callbacks a view implements to show calibrating, calibration, paused-calibration or
 * signal-quality-check states.
 */
package com.belletia.muse.djinni;

public abstract class GastankViewFacade {
    public abstract void showCalibrating(int progress);

    public abstract void showCalibration(int progress);

    public abstract void showCalibrationPaused(int progress);

    public abstract void showSignalQualityCheck();
}
