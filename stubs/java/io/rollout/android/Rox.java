/*
 * Stand-in for io.rollout.android.Rox, the CloudBees/Rollout feature-flag SDK, which no registry
 * serves. Custom properties and flags are kept in memory. setup fetches the flag values set on the
 * dashboard, which the cloud stand-in serves at the address of the string setting rox_dashboard_url
 * (stubs/server/data/flags.json); a flag the dashboard gives no value takes its caller's default.
 */
package io.rollout.android;

import android.app.Application;

import io.rollout.android.client.RoxDynamicAPI;

import org.json.JSONObject;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class Rox {

    private static final RoxDynamicAPI DYNAMIC_API = new RoxDynamicAPI();
    private static final Map<String, Object> customProperties = new ConcurrentHashMap<>();

    private Rox() {}

    /**
     * Fetches the dashboard's values off the main thread and waits for them (at most five seconds),
     * so that the reads after setup see them. Unreached, the dashboard gives no values.
     */
    public static void setup(Application app) {
        String address = app.getString(app.getResources().getIdentifier("rox_dashboard_url", "string", app.getPackageName()));
        Thread fetch = new Thread(() -> DYNAMIC_API.setDashboard(fetch(address)), "RoxSetup");
        fetch.start();
        try {
            fetch.join(5000);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    private static Map<String, Object> fetch(String address) {
        Map<String, Object> values = new HashMap<>();
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(5000);
            JSONObject flags;
            try (InputStream in = connection.getInputStream()) {
                flags = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            }
            for (Iterator<String> names = flags.keys(); names.hasNext(); ) {
                String name = names.next();
                values.put(name, flags.get(name));
            }
        } catch (Exception unreachable) {
            // the dashboard gives nothing: every flag takes its caller's default
        }
        return values;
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
