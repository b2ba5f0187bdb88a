/*
 * The core's NaN interpolation for data windows: in each window, each channel's NaN samples are
 * filled in on the straight line between the valid samples on either side; NaN samples at a
 * channel's start or end take the nearest valid sample, and a channel with none becomes 0.
 */
package com.belletia.muse.djinni;

import com.valsaza.libmuse.internal.DataWindow;

import java.util.ArrayList;

public final class NanInterpolateUtilsImpl extends NanInterpolateUtils {

    /** The input rows are read from each window and the filled rows put in under the output name. */
    public static void processNanInterpolate(ArrayList<DataWindow> bindedRowData, String input, String output) {
        for (DataWindow window : bindedRowData) {
            ArrayList<Float> data = window.getData().get(input);
            Long dimension = window.getDim().get(input);
            int dim = (int) (long) dimension;
            ArrayList<Float> filled = new ArrayList<>(data);
            int samples = dim == 0 ? 0 : filled.size() / dim;
            for (int channel = 0; channel < dim; channel++) {
                int previous = -1;
                // s is a valid sample or the channel's end; the NaN run since the previous valid
                // sample is filled.
                for (int s = 0; s <= samples; s++) {
                    if (s < samples && filled.get(s * dim + channel).isNaN()) continue;
                    for (int t = previous + 1; t < s; t++) {
                        float value;
                        if (previous < 0) value = s < samples ? filled.get(s * dim + channel) : 0f;
                        else if (s == samples) value = filled.get(previous * dim + channel);
                        else {
                            float from = filled.get(previous * dim + channel);
                            value = from + (filled.get(s * dim + channel) - from) * (t - previous) / (s - previous);
                        }
                        filled.set(t * dim + channel, value);
                    }
                    previous = s;
                }
            }
            window.getData().put(output, filled);
            window.getDim().put(output, dimension);
        }
    }
}
