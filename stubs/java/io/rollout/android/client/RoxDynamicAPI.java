/*
 * Stand-in for io.rollout.android.client.RoxDynamicAPI (Rollout feature-flag SDK, not served).
 * Flags are looked up by name. A read gives the value the dashboard holds for the flag (fetched by
 * Rox.setup), else the caller's default. FlagsListActivity lists the values in force.
 */
package io.rollout.android.client;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

public class RoxDynamicAPI {

    /** The defaults the flags were last read with. */
    private final Map<String, Object> read = new TreeMap<>();
    private final Map<String, Object> dashboard = new HashMap<>();

    public synchronized boolean isEnabled(String name, boolean defaultValue) {
        read.put(name, defaultValue);
        Object value = dashboard.get(name);
        return value instanceof Boolean ? (Boolean) value : defaultValue;
    }

    public synchronized String getString(String name, String defaultValue) {
        read.put(name, defaultValue);
        Object value = dashboard.get(name);
        return value != null ? String.valueOf(value) : defaultValue;
    }

    /** The values set on the dashboard, as Rox.setup fetched them. */
    public synchronized void setDashboard(Map<String, Object> values) {
        dashboard.clear();
        dashboard.putAll(values);
    }

    /** Nothing is frozen: the dashboard's values are fetched once, at setup. */
    public synchronized void unfreeze() {
    }

    /** The flags read so far and those the dashboard sets, with the values in force, for FlagsListActivity. */
    public synchronized Map<String, Object> flags() {
        Map<String, Object> inForce = new TreeMap<>(read);
        inForce.putAll(dashboard);
        return inForce;
    }
}
