/*
 * Sends the platform layer's logging and analytics to Android Log, CleverTap, Firebase Analytics
 * and Crashlytics through one shared singleton. The CleverTap and Firebase Analytics clients are
 * injected after construction, and each is used only when non-null, so events logged before
 * injection reach neither. Analytics calls convert JSON or map parameters into the shape each SDK
 * takes: CleverTap gets maps, and Firebase gets typed Bundle values and possibly shortened event
 * names. Text logging is split into 1024-character chunks, one per Log call, and non-fatal errors
 * go to both logcat and Crashlytics.
 */
package com.belletia.muse.services;

import android.os.Bundle;
import android.util.Log;

import com.clevertap.android.sdk.CleverTapAPI;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.belletia.muse.app.Analytics;
import com.belletia.muse.djinni.PlatformLogger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class Logger extends PlatformLogger {

    /**
     * Created eagerly when the class loads; both SDK fields stay null until the inject methods
     * run.
     */
    private static final Logger INSTANCE = new Logger();

    private CleverTapAPI cleverTapApi;
    private FirebaseAnalytics firebaseAnalytics;

    private static final String TAG = "Logger";

    public static Logger getInstance() {
        return INSTANCE;
    }

    // Suppress default constructor for noninstantiability
    private Logger() {
    }

    public void injectCleverTapAPI(CleverTapAPI cleverTapAPI) {
        this.cleverTapApi = cleverTapAPI;
    }

    public void injectFirebaseAnalytics(FirebaseAnalytics firebaseAnalytics) { this.firebaseAnalytics = firebaseAnalytics; }

    /**
     * Every attribute value arrives as a string from jsonToDictionary. Invalid JSON is logged, and
     * the method then returns without touching either SDK.
     */
    @Override
    public void updateUserProfile(String attributesJson) {
        HashMap<String, Object> attributes = null;
        try {
            attributes = jsonToDictionary(attributesJson);
        } catch (JSONException e) {
            logError(TAG, "Error converting JSON, " + attributesJson, e);
        }

        if (attributes == null) {
            return;
        }

        if (cleverTapApi != null) {
            cleverTapApi.pushProfile(attributes);
        }

        if (firebaseAnalytics != null) {
            // The "Identity" attribute also becomes the Firebase user id, and it is still sent as
            // an ordinary property in the loop below.
            Object identity = attributes.get("Identity");
            if (identity != null) {
                firebaseAnalytics.setUserId(identity.toString());
            }
            for (Map.Entry<String, Object> entry : attributes.entrySet()) {
                // Keys are lowercased, have spaces turned into underscores and are cut to 24
                // characters: "Last Meditation Session Date" becomes "last_meditation_session_".
                String key = entry.getKey().toLowerCase().replace(' ', '_');
                if (key.length() > 24) {
                    key = key.substring(0, 24);
                }
                firebaseAnalytics.setUserProperty(key, entry.getValue().toString());
            }
        }
    }

    /**
     *
     * @param eventName - name of event to log
     * @param eventJSONString - Parameters associated with the event
     */
    @Override
    @Deprecated
    public void logAnalyticsEvent(String eventName, String eventJSONString) {
        if (cleverTapApi != null) {
            HashMap<String, Object> parameters = null;
            try {
                // If the conversion fails, the event is still pushed, with parameters left null.
                parameters = jsonToDictionary(eventJSONString);
            } catch (JSONException e) {
                logError(TAG, "Error converting JSON, " + eventJSONString, e);
            }
            cleverTapApi.pushEvent(eventName, parameters);
        }
        if (firebaseAnalytics != null) {
            // Parsed again with Gson so that numbers and booleans keep their types in the Bundle.
            JsonObject parameters;
            try {
                parameters = jsonToJsonObject(eventJSONString);
            } catch (JsonParseException | IllegalStateException e) {
                logError(TAG, "Error converting JSON, " + eventJSONString, e);
                parameters = new JsonObject();
            }
            Bundle bundle = new Bundle();
            for (String key : parameters.keySet()) {
                JsonElement element = parameters.get(key);
                if (element.isJsonPrimitive()) {
                    JsonPrimitive primitive = element.getAsJsonPrimitive();
                    // Every JSON number is stored as a double, so 5 is sent as 5.0.
                    if (primitive.isBoolean())
                        bundle.putBoolean(key, primitive.getAsBoolean());
                    else if (primitive.isNumber())
                        bundle.putDouble(key, primitive.getAsNumber().doubleValue());
                    else if (primitive.isString())
                        bundle.putString(key, primitive.getAsString());
                    else
                        bundle.putString(key, primitive.toString());
                } else {
                    // Objects, arrays and JSON null are sent as their JSON text; for example, an
                    // array becomes "[1,2]".
                    bundle.putString(key, parameters.get(key).toString());
                }
            }
            // The shortened name from Analytics is used when one exists; otherwise the original
            // name is logged unchanged.
            String shortenedName = Analytics.Companion.getShortenedEventString(eventName);
            if (shortenedName != null) {
                firebaseAnalytics.logEvent(shortenedName, bundle);
            } else {
                firebaseAnalytics.logEvent(eventName, bundle);
            }
        }
    }

    /**
     *
     * @param eventName - name of event to log
     */
    @Deprecated
    public void logAnalyticsEvent(String eventName) {
        if (cleverTapApi != null) {
            cleverTapApi.pushEvent(eventName);
        }
        if (firebaseAnalytics != null) {
            String shortenedName = Analytics.Companion.getShortenedEventString(eventName);
            if (shortenedName != null) {
                firebaseAnalytics.logEvent(shortenedName, null);
            } else {
                firebaseAnalytics.logEvent(eventName, null);
            }
        }
    }

    /**
     *
     * @param eventName - name of event to log
     * @param parameters - Parameters associated with the event
     */
    @Deprecated
    public void logAnalyticsEvent(String eventName, Map<String, Object> parameters) {
        if (cleverTapApi != null) {
            cleverTapApi.pushEvent(eventName, parameters);
        }
        if (firebaseAnalytics != null) {
            Bundle bundle = new Bundle();
            for (Map.Entry<String, Object> entry : parameters.entrySet()) {
                String key = entry.getKey();
                Object value = entry.getValue();
                // Numbers and booleans keep their exact Java type in the Bundle; any other value,
                // such as a String or a nested map, is sent as its toString text.
                if (value instanceof Integer) {
                    bundle.putInt(key, (int) value);
                } else if (value instanceof Long) {
                    bundle.putLong(key, (long) value);
                } else if (value instanceof Float) {
                    bundle.putFloat(key, (float) value);
                } else if (value instanceof Double) {
                    bundle.putDouble(key, (double) value);
                } else if (value instanceof Boolean) {
                    bundle.putBoolean(key, (boolean) value);
                } else {
                    bundle.putString(entry.getKey(), entry.getValue().toString());
                }
            }
            String shortenedName = Analytics.Companion.getShortenedEventString(eventName);
            if (shortenedName != null) {
                firebaseAnalytics.logEvent(shortenedName, bundle);
            } else {
                firebaseAnalytics.logEvent(eventName, bundle);
            }
        }
    }

    /**
     * Logs to logcat with the stack trace, then records the throwable in Crashlytics.
     */
    public void logNonFatal(Throwable t) {
        logError("NonFatal", t.getMessage(), t);
        FirebaseCrashlytics.getInstance().recordException(t);
    }

    /**
     * The custom keys are set before recordException so that they are attached to the report it
     * records.
     */
    public void logNonFatal(Throwable t, Map<String, String> customKeyValuePairs) {
        logError("NonFatal", t.getMessage());
        logError("NonFatal", customKeyValuePairs.toString(), t);
        for (Map.Entry<String, String> entry : customKeyValuePairs.entrySet()) {
            FirebaseCrashlytics.getInstance().setCustomKey(entry.getKey(), entry.getValue());
        }
        FirebaseCrashlytics.getInstance().recordException(t);
    }

    @Override
    public void logNonFatal(String message, HashMap<String, String> customKeyValuePairs) {
        logError(message, customKeyValuePairs.toString());
        for (HashMap.Entry<String, String> entry : customKeyValuePairs.entrySet()) {
            FirebaseCrashlytics.getInstance().setCustomKey(entry.getKey(), entry.getValue());
        }
        // A new RuntimeException is created so that Crashlytics has an exception to record for a
        // plain message, with a stack trace starting here.
        Throwable t = new RuntimeException(message);
        FirebaseCrashlytics.getInstance().recordException(t);
    }

    @Override
    public void logVerbose(String tag, String msg) {
        for (String message : splitMessage(msg)) {
            Log.v(tag, message);
        }
    }

    /**
     * Each level method logs one chunk per Log call, so a long message appears as several
     * consecutive lines under the same tag.
     */
    @Override
    public void logDebug(String tag, String msg) {
        for (String message : splitMessage(msg)) {
            Log.d(tag, message);
        }
    }

    @Override
    public void logInfo(String tag, String msg) {
        for (String message : splitMessage(msg)) {
            Log.i(tag, message);
        }
    }

    @Override
    public void logWarn(String tag, String msg) {
        for (String message : splitMessage(msg)) {
            Log.w(tag, message);
        }
    }

    @Override
    public void logError(String tag, String msg) {
        for (String message : splitMessage(msg)) {
            Log.e(tag, message);
        }
    }

    /**
     * This overload sends the message in one call without splitting it, together with the
     * throwable's stack trace.
     */
    public void logError(String tag, String msg, Throwable t) {
        Log.e(tag, msg, t);
    }

    private static final int MAX_CHARS_LOGGABLE_BY_ANDROID_LOG = 1024;

    /**
     *
     * @param input message to split
     * @return a list of strings, each at most MAX_CHARS_LOGGABLE_BY_ANDROID_LOG in length
     */
    private List<String> splitMessage(String input) {
        // return a placeholder for null input
        if (input == null) {
            return Collections.singletonList("null");
        }

        // The capacity is the length divided by 1024, rounded up: 2500 characters gives (2500 +
        // 1023) / 1024 = 3 chunks, covering 0–1024, 1024–2048 and 2048–2500. An empty string
        // yields an empty list, so nothing is logged.
        final List<String> result =
                new ArrayList<String>((input.length() + MAX_CHARS_LOGGABLE_BY_ANDROID_LOG - 1)
                        / MAX_CHARS_LOGGABLE_BY_ANDROID_LOG);

        // split into MAX_CHARS_LOGGABLE_BY_ANDROID_LOG chunks
        for (int start = 0; start < input.length(); start += MAX_CHARS_LOGGABLE_BY_ANDROID_LOG) {
            result.add(input.substring(start, Math.min(input.length(),
                    start + MAX_CHARS_LOGGABLE_BY_ANDROID_LOG)));
        }
        return result;
    }

    /**
     * Flattens only the top level: optString turns every value, numbers and nested objects
     * included, into its string form, so {"a":1} maps "a" to "1".
     */
    private HashMap<String, Object> jsonToDictionary(String jsonString) throws JSONException {
        HashMap<String, Object> map = new HashMap<>();

        JSONObject root = new JSONObject(jsonString);
        Iterator<String> keys = root.keys();

        while (keys.hasNext()) {
            String key = keys.next();
            String item = root.optString(key);
            map.put(key, item);
        }

        return map;
    }

    /**
     * Requires the text to be a JSON object; getAsJsonObject throws for an array or a primitive.
     */
    private JsonObject jsonToJsonObject(String jsonString) {
        JsonParser parser = new JsonParser();
        JsonElement element = parser.parse(jsonString);
        JsonObject root = element.getAsJsonObject();
        return root;
    }
}
