/*
 * Stand-in for io.rollout.android.client.RoxDynamicAPI (Rollout feature-flag SDK, not served).
 * Flags are looked up by name; the first read of a flag freezes the caller's default as its value
 * until Rox.unfreeze(). Every flag read so far is listed by FlagsListActivity.
 */
package io.rollout.android.client;

import java.util.Map;
import java.util.TreeMap;

public class RoxDynamicAPI {

    private final Map<String, Object> frozen = new TreeMap<>();

    public synchronized boolean isEnabled(String name, boolean defaultValue) {
        Object value = frozen.get(name);
        if (!(value instanceof Boolean)) {
            value = defaultValue;
            frozen.put(name, value);
        }
        return (Boolean) value;
    }

    public synchronized String getString(String name, String defaultValue) {
        Object value = frozen.get(name);
        if (!(value instanceof String)) {
            value = defaultValue;
            frozen.put(name, value);
        }
        return (String) value;
    }

    public synchronized void unfreeze() {
        frozen.clear();
    }

    /** The flags read so far with their values, for FlagsListActivity. */
    public synchronized Map<String, Object> flags() {
        return new TreeMap<>(frozen);
    }
}
