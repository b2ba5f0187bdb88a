/*
 * Callbacks a view implements to show calibrating, calibration, paused-calibration or
 * signal-quality-check states.
 */
package com.belletia.muse.djinni;

public abstract class GastankViewFacade {
    public abstract void showCalibrating(int arg);

    public abstract void showCalibration(int arg);

    public abstract void showCalibrationPaused(int arg);

    public abstract void showSignalQualityCheck();
}
