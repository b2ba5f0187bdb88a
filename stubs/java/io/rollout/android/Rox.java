/*
 * Stand-in for io.rollout.android.Rox, the CloudBees/Rollout feature-flag SDK, which no registry
 * serves. Custom properties and flags are kept in memory; there is no dashboard, so a flag's value
 * is the default its caller gives. As in the SDK, a value is frozen on first read until unfreeze().
 */
package io.rollout.android;

import android.app.Application;

import io.rollout.android.client.RoxDynamicAPI;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class Rox {

    private static final RoxDynamicAPI DYNAMIC_API = new RoxDynamicAPI();
    private static final Map<String, Object> customProperties = new ConcurrentHashMap<>();

    private Rox() {}

    /** There is no dashboard to fetch from: flags take their callers' defaults. */
    public static void setup(Application app) {
    }

    public static RoxDynamicAPI dynamicAPI() {
        return DYNAMIC_API;
    }

    public static void unfreeze() {
        DYNAMIC_API.unfreeze();
    }

    public static void setCustomStringProperty(String name, String value) {
        customProperties.put(name, value);
    }

    public static void setCustomIntegerProperty(String name, int value) {
        customProperties.put(name, value);
    }

    public static void setCustomDoubleProperty(String name, double value) {
        customProperties.put(name, value);
    }

    public static void setCustomBooleanProperty(String name, boolean value) {
        customProperties.put(name, value);
    }

    public static void setCustomSemverProperty(String name, String value) {
        customProperties.put(name, value);
    }
}
