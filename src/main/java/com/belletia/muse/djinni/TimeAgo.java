package com.belletia.muse.djinni;

/** Struct representing the quantity for a time ago display mode. */
public final class TimeAgo {

    /** Number related to time ago display. */
    final long quantity;

    /** Time ago display mode. */
    final TimeAgoDisplayMode displayMode;

    /**
     * The quantity is read together with the display mode. For example, 3 with HOURS_AGO means
     * three hours ago.
     */
    public TimeAgo(
            long quantity,
            TimeAgoDisplayMode displayMode) {
        this.quantity = quantity;
        this.displayMode = displayMode;
    }

    public long getQuantity() {
        return quantity;
    }

    public TimeAgoDisplayMode getDisplayMode() {
        return displayMode;
    }

    @Override
    public String toString() {
        return "TimeAgo{" +
                "quantity=" + quantity + "," +
                "displayMode=" + displayMode +
        "}";
    }

}
