/*
 * Single callback delivering, per update, nested lists of meter segments, a MuseDataStatus and an
 * all-sensors-bad flag.
 */
package com.belletia.muse.djinni;

import java.util.ArrayList;

public abstract class SignalQualityTestViewFacade {
    public abstract void signalQualityDidUpdate(ArrayList<ArrayList<SignalQualityMeterInfo>> activeRegionColoredArc, MuseDataStatus museDataStatus, boolean areAllSensorsBad);
}
