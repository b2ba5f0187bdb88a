/*
 * Stand-in for the headband maker's SDK (com.valsaza.libmuse): runs a TFLite model over data
 * windows. There is no TFLite interpreter here and the models can't be had, so the model data is
 * read as this stand-in's own description (the .tflite files in src/main/assets), a text with
 * "outputs=N" (N values a window, 1 when absent). Each window gets one row: from accelerometer
 * data ("acc") the head's roll, from other data (EEG at 256 Hz, channels averaged, its last eight
 * seconds) the share of alpha and beta in the 1-30 Hz power; one output is that level (0 to 1),
 * N outputs are the chances of N classes spread evenly over the level's range.
 */
package com.valsaza.libmuse.internal;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class Classifier {

    private static final double EEG_HZ = 256;
    private static final int MAX_EEG_SAMPLES = 2048;

    private final int outputs;

    private Classifier(int outputs) {
        this.outputs = outputs;
    }

    public static Classifier createWithData(byte[] data) {
        String outputs = modelSetting(data, "outputs");
        return new Classifier(outputs == null ? 1 : Math.max(1, Integer.parseInt(outputs)));
    }

    public TimestampedData processData(ArrayList<DataWindow> dataWindows) {
        ArrayList<Float> rows = new ArrayList<>();
        ArrayList<Float> timestamps = new ArrayList<>();
        for (DataWindow window : dataWindows) {
            double level = level(window);
            if (outputs == 1) {
                rows.add((float) level);
            } else {
                double[] chances = new double[outputs];
                double total = 0;
                for (int k = 0; k < outputs; k++) {
                    double distance = outputs * (level - (k + 0.5) / outputs);
                    chances[k] = Math.exp(-distance * distance);
                    total += chances[k];
                }
                for (double chance : chances) rows.add((float) (chance / total));
            }
            timestamps.add(window.getTimestamp());
        }
        return new TimestampedDataImpl(rows, timestamps, outputs);
    }

    /**
     * The value of "key=value" in a stand-in model description, or null.
     */
    static String modelSetting(byte[] model, String key) {
        for (String token : new String(model, StandardCharsets.UTF_8).split("\\s+")) {
            if (token.startsWith(key + "=")) return token.substring(key.length() + 1);
        }
        return null;
    }

    private static double level(DataWindow window) {
        Map<String, ArrayList<Float>> data = window.getData();
        HashMap<String, Long> dims = window.getDim();
        String name = data.containsKey("eeg") ? "eeg" : data.containsKey("acc") ? "acc"
                : data.isEmpty() ? null : data.keySet().iterator().next();
        if (name == null || dims.get(name) == null) return 0;
        ArrayList<Float> values = data.get(name);
        int dim = (int) (long) dims.get(name);
        int samples = dim == 0 ? 0 : values.size() / dim;
        if (samples == 0) return 0;
        if (name.equals("acc") && dim >= 3) {
            double y = 0;
            double z = 0;
            for (int i = 0; i < samples; i++) {
                y += values.get(i * dim + 1);
                z += values.get(i * dim + 2);
            }
            double roll = Math.atan2(y, z);
            return (roll + 2 * Math.PI) % (2 * Math.PI) / (2 * Math.PI);
        }
        int used = Math.min(samples, MAX_EEG_SAMPLES);
        double[] signal = new double[used];
        for (int i = 0; i < used; i++) {
            double sum = 0;
            int count = 0;
            for (int c = 0; c < dim; c++) {
                float v = values.get((samples - used + i) * dim + c);
                if (!Float.isNaN(v)) {
                    sum += v;
                    count++;
                }
            }
            signal[i] = count == 0 ? (i == 0 ? 0 : signal[i - 1]) : sum / count;
        }
        double slow = Spectrum.bandPower(signal, EEG_HZ, 1, 8);
        double fast = Spectrum.bandPower(signal, EEG_HZ, 8, 30);
        return slow + fast == 0 ? 0 : fast / (slow + fast);
    }
}
