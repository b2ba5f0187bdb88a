package com.belletia.muse.djinni;

/**
 * Local notification types.
 */
public enum NotificationType {
    /**
     * These values cross to native code; keep names and order matched with the native side.
     */
    ELAPSED_DAYS,
    TIME_TO_MUSE;

}
