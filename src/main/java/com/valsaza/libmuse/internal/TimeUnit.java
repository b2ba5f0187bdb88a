/*
 * Three units, microseconds to seconds. This is a separate type from
 * java.util.concurrent.TimeUnit.
 */
package com.valsaza.libmuse.internal;

public enum TimeUnit {
    MICROSECONDS,
    MILLISECONDS,
    SECONDS
}
