/*
 * Stand-in for the headband maker's SDK (com.valsaza.libmuse): turns a session's series (model
 * outputs with timestamps, or plain values) into the points a graph or a score shows. There is no
 * TFLite here: the model data is read as this stand-in's own description (see Classifier), where
 * "output=score" makes a score presenter. Each row of a timestamped series becomes one value: the
 * index of its largest output when it has several, else its output. A graph presenter returns the
 * values in order, -1 for rows that fall while the headband was disconnected, and none after the
 * now timestamp; a plain series passes as it is. A score presenter returns one value, 100 times
 * one minus the mean of the values that aren't gaps (class indexes divided by the last index), or
 * nothing when there are none; it rises as the values fall (toward deep sleep, say).
 */
package com.valsaza.libmuse.internal;

import java.util.ArrayList;

public final class Presenter {

    private static final float GAP = -1f;

    private final boolean score;
    private ArrayList<Float> data;
    private TimestampedData timestampedData;
    private Float nowTimestamp;
    private ArrayList<Float> reconnectTimestamps = new ArrayList<>();
    private ArrayList<Float> disconnectTimestamps = new ArrayList<>();

    private Presenter(boolean score) {
        this.score = score;
    }

    public static Presenter createWithData(byte[] data) {
        return new Presenter("score".equals(Classifier.modelSetting(data, "output")));
    }

    public Presenter setData(ArrayList<Float> data) {
        this.data = data;
        return this;
    }

    public Presenter setTimestampedData(TimestampedData timestampedData) {
        this.timestampedData = timestampedData;
        return this;
    }

    public Presenter setNowTimestamp(float nowTimestamp) {
        this.nowTimestamp = nowTimestamp;
        return this;
    }

    public Presenter setReconnectTimestamps(ArrayList<Float> reconnectTimestamps) {
        this.reconnectTimestamps = reconnectTimestamps;
        return this;
    }

    public Presenter setDisconnectTimestamps(ArrayList<Float> disconnectTimestamps) {
        this.disconnectTimestamps = disconnectTimestamps;
        return this;
    }

    public ArrayList<Float> processData() {
        ArrayList<Float> values = new ArrayList<>();
        int classes = 1;
        if (timestampedData != null) {
            ArrayList<Float> rows = timestampedData.getData();
            ArrayList<Float> timestamps = timestampedData.getTimestamps();
            classes = (int) Math.max(1, timestampedData.getDim());
            for (int r = 0; r < timestamps.size() && (r + 1) * classes <= rows.size(); r++) {
                float t = timestamps.get(r);
                if (nowTimestamp != null && t > nowTimestamp) break;
                values.add(disconnectedAt(t) ? GAP : rowValue(rows, r, classes));
            }
        } else if (data != null) {
            values.addAll(data);
        }
        if (!score) return values;

        ArrayList<Float> result = new ArrayList<>();
        double sum = 0;
        int count = 0;
        for (float value : values) {
            if (value >= 0) {
                sum += classes > 1 ? value / (classes - 1) : value;
                count++;
            }
        }
        if (count > 0) result.add((float) (100 * (1 - sum / count)));
        return result;
    }

    private static float rowValue(ArrayList<Float> rows, int row, int classes) {
        if (classes == 1) return rows.get(row);
        int best = 0;
        for (int k = 1; k < classes; k++) {
            if (rows.get(row * classes + k) > rows.get(row * classes + best)) best = k;
        }
        return best;
    }

    /**
     * Whether the last disconnect at or before t has no reconnect between it and t.
     */
    private boolean disconnectedAt(float t) {
        Float lastDisconnect = null;
        for (float d : disconnectTimestamps) {
            if (d <= t && (lastDisconnect == null || d > lastDisconnect)) lastDisconnect = d;
        }
        if (lastDisconnect == null) return false;
        for (float r : reconnectTimestamps) {
            if (r > lastDisconnect && r <= t) return false;
        }
        return true;
    }
}
