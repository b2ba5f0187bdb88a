/*
 * Callback receiving per-channel updates: a good flag, raw-data averages and a signal strength
 * status.
 */
package com.belletia.muse.djinni;

import java.util.ArrayList;

public abstract class HsiViewFacade {
    public abstract void hsiDidUpdate(int channel, boolean isGood, ArrayList<Double> rawDataAverages, MuseDataStatus signalStrengthStatus);
}
