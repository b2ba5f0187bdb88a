/*
 * Enumerates the three time units a value can be expressed in.
 */
package com.belletia.muse.djinni;

public enum TimeUnit {
    MICROSECONDS,
    MILLISECONDS,
    SECONDS
}
