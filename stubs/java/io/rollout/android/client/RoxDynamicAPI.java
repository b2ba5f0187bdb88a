/*
 * Stand-in for io.rollout.android.client.RoxDynamicAPI (Rollout feature-flag SDK, not served).
 * Flags are looked up by name. With no dashboard to give a flag a value, each read gives the
 * caller's default. Every flag read so far, with its last value, is listed by FlagsListActivity.
 */
package io.rollout.android.client;

import java.util.Map;
import java.util.TreeMap;

public class RoxDynamicAPI {

    private final Map<String, Object> read = new TreeMap<>();

    public synchronized boolean isEnabled(String name, boolean defaultValue) {
        read.put(name, defaultValue);
        return defaultValue;
    }

    public synchronized String getString(String name, String defaultValue) {
        read.put(name, defaultValue);
        return defaultValue;
    }

    /** Nothing is frozen: no dashboard gives a flag a value. */
    public synchronized void unfreeze() {
    }

    /** The flags read so far with their values, for FlagsListActivity. */
    public synchronized Map<String, Object> flags() {
        return new TreeMap<>(read);
    }
}
