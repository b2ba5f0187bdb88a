/*
 * Stand-in for the headband maker's SDK (com.valsaza.libmuse): buffers samples for a TFLite model
 * and cuts them into windows. There is no TFLite here (see Classifier): a window is the last
 * stride samples, cut each time stride new samples have come, so windows follow one another
 * without overlap. The delegate is told of each new window; flushWindows hands over the windows
 * cut since the last flush.
 */
package com.valsaza.libmuse.internal;

import java.util.ArrayList;
import java.util.HashMap;

public final class DataWindowBuffer {

    private final int stride;
    private final String modality;
    private final ArrayList<Float> samples = new ArrayList<>();
    private int sampleCount;
    private long dim = -1;
    private ArrayList<DataWindow> windows = new ArrayList<>();
    private DataWindowBufferDelegate delegate;

    private DataWindowBuffer(int stride, String modality) {
        this.stride = stride;
        this.modality = modality;
    }

    /**
     * The model data isn't read: the stride gives the window length. Null for a stride below 1.
     */
    public static DataWindowBuffer createFromTfliteModelData(byte[] modeldata, long stride, String modality) {
        return stride < 1 ? null : new DataWindowBuffer((int) stride, modality);
    }

    /**
     * A sample whose number of values differs from the first sample's is dropped.
     */
    public void updateBuffer(float timestamp, ArrayList<Float> data) {
        DataWindowBufferDelegate toTell = null;
        synchronized (this) {
            if (dim < 0) dim = data.size();
            if (data.size() != dim) return;
            samples.addAll(data);
            sampleCount++;
            if (sampleCount == stride) {
                HashMap<String, ArrayList<Float>> windowData = new HashMap<>();
                windowData.put(modality, new ArrayList<>(samples));
                HashMap<String, Long> windowDim = new HashMap<>();
                windowDim.put(modality, dim);
                windows.add(new DataWindow(timestamp, windowData, windowDim));
                samples.clear();
                sampleCount = 0;
                toTell = delegate;
            }
        }
        if (toTell != null) toTell.onDataWindowCreated();
    }

    public synchronized ArrayList<DataWindow> flushWindows() {
        ArrayList<DataWindow> flushed = windows;
        windows = new ArrayList<>();
        return flushed;
    }

    public synchronized void setDataWindowDelegate(DataWindowBufferDelegate delegate) {
        this.delegate = delegate;
    }
}
