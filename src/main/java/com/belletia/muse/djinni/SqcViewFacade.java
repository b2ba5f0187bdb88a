/*
 * Abstract view callbacks that an SqcViewModel receives through setup. The view implements them to
 * show or reset screens, raise a disconnection alert and pulse a heartbeat. It also redraws the
 * eeg, ppg and drl_ref level indicators from the maps and flags passed in.
 */
package com.belletia.muse.djinni;

public abstract class SqcViewFacade {
    abstract public void showSqc();
    abstract public void showSqcPassed();
    abstract public void showDisconnectionAlert();
    abstract public void resetSqc();
    abstract public void animateHeartBeat();
    abstract public void updateEegConveyors(
            java.util.HashMap<Integer,SignalQuality> eeg_levels);
    abstract public void updateEegSensorIndicators(
            java.util.HashMap<Integer,Double> eeg_levels);
    abstract public void updatePpgConveyor(boolean ppg_level);
    abstract public void updatePpgSensorIndicator(boolean ppg_level);
    abstract public void updateDrlRef(boolean drl_ref_level);
}
