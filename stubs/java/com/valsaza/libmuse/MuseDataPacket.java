/*
 * Stand-in for the headband maker's SDK (com.valsaza.libmuse): one sample of one kind of data
 * from a headband, as the simulated headband streams it and a .muse file holds it.
 */
package com.valsaza.libmuse;

import java.util.ArrayList;

/**
 * Immutable: values() hands out a copy. The timestamp is in microseconds since the epoch.
 */
public final class MuseDataPacket {

    private final MuseDataPacketType packetType;
    private final long timestamp;
    private final double[] values;

    public MuseDataPacket(MuseDataPacketType packetType, long timestamp, double[] values) {
        this.packetType = packetType;
        this.timestamp = timestamp;
        this.values = values.clone();
    }

    public MuseDataPacketType packetType() {
        return packetType;
    }

    public long timestamp() {
        return timestamp;
    }

    public ArrayList<Double> values() {
        ArrayList<Double> list = new ArrayList<>(values.length);
        for (double value : values) list.add(value);
        return list;
    }

    /**
     * NaN when this is not an EEG packet or the channel is missing.
     */
    public double getEegChannelValue(Eeg channel) {
        return valueAt(MuseDataPacketType.EEG, channel.ordinal());
    }

    /**
     * NaN when this is not a BATTERY packet.
     */
    public double getBatteryValue(Battery value) {
        return valueAt(MuseDataPacketType.BATTERY, value.ordinal());
    }

    private double valueAt(MuseDataPacketType type, int index) {
        return packetType == type && index < values.length ? values[index] : Double.NaN;
    }
}
