/*
 * Stand-in for the headband maker's SDK (com.valsaza.libmuse): a plain TimestampedData, which the
 * stand-in Classifier returns: rows of dim values, one timestamp a row, the rows laid end to end.
 */
package com.valsaza.libmuse.internal;

import java.util.ArrayList;

final class TimestampedDataImpl extends TimestampedData {

    private final ArrayList<Float> data;
    private final ArrayList<Float> timestamps;
    private final long dim;

    TimestampedDataImpl(ArrayList<Float> data, ArrayList<Float> timestamps, long dim) {
        this.data = data;
        this.timestamps = timestamps;
        this.dim = dim;
    }

    @Override
    public ArrayList<Float> getTimestamps() {
        return new ArrayList<>(timestamps);
    }

    @Override
    public ArrayList<Float> getData() {
        return new ArrayList<>(data);
    }

    @Override
    public long getDim() {
        return dim;
    }

    /**
     * A new series with the other's rows after these; an empty side takes the other's dim.
     */
    @Override
    public TimestampedData append(TimestampedData timestampedData) {
        ArrayList<Float> allData = new ArrayList<>(data);
        allData.addAll(timestampedData.getData());
        ArrayList<Float> allTimestamps = new ArrayList<>(timestamps);
        allTimestamps.addAll(timestampedData.getTimestamps());
        return new TimestampedDataImpl(allData, allTimestamps, timestamps.isEmpty() ? timestampedData.getDim() : dim);
    }
}
