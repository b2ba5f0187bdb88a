/*
 * Stand-in for the headband maker's SDK (com.valsaza.libmuse): one window of samples that a
 * DataWindowBuffer cut, for a Classifier. getData maps a name (the buffer's modality, e.g. "eeg")
 * to the window's samples, each sample's values one after another; getDim maps the same name to
 * the number of values a sample has. Both maps are the window's own, so a step that derives data
 * from a window (an FFT, say) can put its result in under a new name.
 */
package com.valsaza.libmuse.internal;

import java.util.ArrayList;
import java.util.HashMap;

public final class DataWindow {

    private final float timestamp;
    private final HashMap<String, ArrayList<Float>> data;
    private final HashMap<String, Long> dim;

    DataWindow(float timestamp, HashMap<String, ArrayList<Float>> data, HashMap<String, Long> dim) {
        this.timestamp = timestamp;
        this.data = data;
        this.dim = dim;
    }

    /**
     * The timestamp of the window's last sample.
     */
    public float getTimestamp() {
        return timestamp;
    }

    public HashMap<String, ArrayList<Float>> getData() {
        return data;
    }

    public HashMap<String, Long> getDim() {
        return dim;
    }
}
