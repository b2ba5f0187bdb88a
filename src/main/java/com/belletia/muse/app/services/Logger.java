/*
 * Sends app logs, analytics events and crash reports from one shared instance to logcat,
 * CleverTap, Firebase Analytics and Firebase Crashlytics. Both analytics clients are injected
 * after construction, and every use checks them for null, so calls made before injection are
 * dropped for that backend without error. Each event goes to both backends, with its properties
 * turned into a CleverTap map or a Firebase Bundle. Text log calls are cut into 1024-character
 * pieces before they reach logcat.
 */
package com.belletia.muse.app.services;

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
    private static final String TAG = Logger.class.getSimpleName();
    /**
     * The private constructor makes getInstance the only way in, so injected clients and
     * loggedInUserId are shared by all callers.
     */
    private static final Logger INSTANCE = new Logger();

    private CleverTapAPI cleverTapApi;
    private FirebaseAnalytics firebaseAnalytics;

    /**
     * Last String Identity passed to CleverTap's onUserLogin. It starts null, so the first String
     * Identity always counts as a login, and it only changes while a CleverTap client is injected.
     */
    private String loggedInUserId = null;

    private Logger() {
    }

    public static Logger getInstance() {
        return INSTANCE;
    }

    /**
     * Passing null turns CleverTap forwarding off again, since each use checks the field for null.
     */
    public void injectCleverTapAPI(CleverTapAPI cleverTapApi) {
        this.cleverTapApi = cleverTapApi;
    }

    public void injectFirebaseAnalytics(FirebaseAnalytics firebaseAnalytics) {
        this.firebaseAnalytics = firebaseAnalytics;
    }

    /**
     * An empty map does nothing. For CleverTap, a String Identity that differs from the last one
     * calls onUserLogin and is remembered, while the same Identity, or a missing or non-String
     * one, calls pushProfile. For example, "u1" logs in, "u1" again updates the profile, and "u2"
     * then logs in again.
     */
    public void updateUserProfile(HashMap<String, Object> userProfile) {
        if (!userProfile.isEmpty()) {
            if (cleverTapApi != null) {
                Object objectId = userProfile.get("Identity");
                if (objectId instanceof String) {
                    if (!objectId.equals(this.loggedInUserId)) {
                        this.loggedInUserId = (String) objectId;
                        this.cleverTapApi.onUserLogin(userProfile);
                    } else {
                        this.cleverTapApi.pushProfile(userProfile);
                    }
                } else {
                    this.cleverTapApi.pushProfile(userProfile);
                }
            }
            if (firebaseAnalytics != null) {
                Object identity = userProfile.get("Identity");
                if (identity != null) {
                    // Any non-null Identity becomes the Firebase user id through toString, even
                    // when it is not a String.
                    firebaseAnalytics.setUserId(identity.toString());
                }

                Iterator<Map.Entry<String, Object>> iterator = userProfile.entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry<String, Object> entry = iterator.next();
                    // Names are lowercased, spaces become underscores and anything past 24
                    // characters is cut, so "Subscription Start Date Local" becomes
                    // "subscription_start_date_". Keys that end up with the same name overwrite
                    // each other, in HashMap iteration order.
                    String property = entry.getKey().toLowerCase().replace(' ', '_');
                    //The maximum length for a firebase user property is 24
                    if (property.length() > 24) {
                        property = property.substring(0, 24);
                    }
                    firebaseAnalytics.setUserProperty(property, entry.getValue().toString());
                }
            }
        }
    }

    public void logFirebaseScreenViewEvent(String screenName, String screenClass) {
        if (firebaseAnalytics != null) {
            Bundle bundle = new Bundle();
            bundle.putString("screen_name", screenName);
            bundle.putString("screen_class", screenClass);
            firebaseAnalytics.logEvent("screen_view", bundle);
        }
    }

    /**
     * properties is a JSON object string, parsed once for each backend, so a parse failure is
     * handled separately for each. CleverTap gets every value as a string; after a parse error,
     * the event is still pushed with a null map. Firebase gets an empty Bundle after a parse
     * error.
     */
    @Deprecated
    @Override
    public void logAnalyticsEvent(String event, String properties) {
        if (cleverTapApi != null) {
            HashMap<String, Object> hashMap = null;

            try {
                hashMap = jsonToDictionary(properties);
            } catch (JSONException ex) {
                logError("Logger", "Error converting JSON, " + properties, ex);
            }

            this.cleverTapApi.pushEvent(event, hashMap);
        }
        if (firebaseAnalytics != null) {
            JsonObject json;
            try {
                // Malformed text throws JsonParseException. Valid JSON that is not an object, such
                // as "[1,2]", throws IllegalStateException from getAsJsonObject.
                json = jsonToJsonObject(properties);
            } catch (JsonParseException | IllegalStateException ex) {
                logError("Logger", "Error converting JSON, " + properties, ex);
                json = new JsonObject();
            }

            Bundle bundle = new Bundle();
            Iterator<Map.Entry<String, JsonElement>> jsonEntryIterator = json.entrySet().iterator();
            while (jsonEntryIterator.hasNext()) {
                Map.Entry<String, JsonElement> entry = jsonEntryIterator.next();
                JsonElement element = entry.getValue();

                // Booleans and strings keep their type, and every number is widened to double, so
                // 3 becomes 3.0. Nested objects and arrays are stored as their JSON text.
                if (element.isJsonPrimitive()) {
                    JsonPrimitive primitive = element.getAsJsonPrimitive();
                    if (primitive.isBoolean()) {
                        bundle.putBoolean(entry.getKey(), primitive.getAsBoolean());
                    } else if (primitive.isNumber()) {
                        bundle.putDouble(entry.getKey(), primitive.getAsNumber().doubleValue());
                    } else if (primitive.isString()) {
                        bundle.putString(entry.getKey(), primitive.getAsString());
                    } else {
                        bundle.putString(entry.getKey(), primitive.toString());
                    }
                } else {
                    bundle.putString(entry.getKey(), entry.getValue().toString());
                }
            }

            // Firebase gets the name from Analytics.Companion.getShortenedEventString when that is
            // non-null, and the unchanged name otherwise. CleverTap always receives the original
            // name.
            String shortenedEvent = Analytics.Companion.getShortenedEventString(event);
            if (shortenedEvent != null) {
                firebaseAnalytics.logEvent(shortenedEvent, bundle);
            } else {
                firebaseAnalytics.logEvent(event, bundle);
            }
        }
    }

    @Deprecated
    public void logAnalyticsEvent(String event) {
        if (cleverTapApi != null) {
            this.cleverTapApi.pushEvent(event);
        }
        if (firebaseAnalytics != null) {
            String shortenedEvent = Analytics.Companion.getShortenedEventString(event);
            if (shortenedEvent != null) {
                firebaseAnalytics.logEvent(shortenedEvent, null);
            } else {
                firebaseAnalytics.logEvent(event, null);
            }
        }
    }

    /**
     * The map goes to CleverTap unchanged. For Firebase, Integer, Long, Float, Double and Boolean
     * keep their own Bundle types, and anything else, such as a Short or a nested map, is stored
     * via toString.
     */
    @Deprecated
    public void logAnalyticsEvent(String event, Map<String, Object> eventLog) {
        if (cleverTapApi != null) {
            this.cleverTapApi.pushEvent(event, eventLog);
        }
        if (firebaseAnalytics != null) {
            Bundle bundle = new Bundle();
            for (Map.Entry<String, Object> entry : eventLog.entrySet()) {
                String param = entry.getKey();
                Object objectParam = entry.getValue();

                if (objectParam instanceof Integer) {
                    bundle.putInt(param, (Integer) objectParam);
                } else if (objectParam instanceof Long) {
                    bundle.putLong(param, (Long) objectParam);
                } else if (objectParam instanceof Float) {
                    bundle.putFloat(param, (Float) objectParam);
                } else if (objectParam instanceof Double) {
                    bundle.putDouble(param, (Double) objectParam);
                } else if (objectParam instanceof Boolean) {
                    bundle.putBoolean(param, (Boolean) objectParam);
                } else {
                    bundle.putString(entry.getKey(), entry.getValue().toString());
                }
            }

            String shortenedEvent = Analytics.Companion.getShortenedEventString(event);
            if (shortenedEvent != null) {
                firebaseAnalytics.logEvent(shortenedEvent, bundle);
            } else {
                firebaseAnalytics.logEvent(event, bundle);
            }
        }
    }

    public void flushEvents() {
        if (cleverTapApi != null) {
            this.cleverTapApi.flush();
        }
    }

    /**
     * Logged to logcat with its stack trace in one unsplit entry, then recorded in Crashlytics.
     */
    public void logNonFatal(Throwable throwable) {
        logError("NonFatal", throwable.getMessage(), throwable);
        FirebaseCrashlytics.getInstance().recordException(throwable);
    }

    /**
     * Each userInfo pair becomes a Crashlytics custom key before recordException, so the keys are
     * already set when the report is recorded.
     */
    public void logNonFatal(Throwable throwable, Map<String, String> userInfo) {
        logError("NonFatal", throwable.getMessage());
        logError("NonFatal", userInfo.toString(), throwable);

        Iterator<Map.Entry<String, String>> iterator = userInfo.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, String> entry = iterator.next();
            FirebaseCrashlytics.getInstance().setCustomKey(entry.getKey(), entry.getValue());
        }
        FirebaseCrashlytics.getInstance().recordException(throwable);
    }

    /**
     * A RuntimeException carrying name is created here, so the recorded stack trace starts in this
     * method.
     */
    @Override
    public void logNonFatal(String name, HashMap<String, String> userInfo) {
        logError(name, userInfo.toString());

        Iterator<Map.Entry<String, String>> iterator = userInfo.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, String> entry = iterator.next();
            FirebaseCrashlytics.getInstance().setCustomKey(entry.getKey(), entry.getValue());
        }
        FirebaseCrashlytics.getInstance().recordException(new RuntimeException(name));
    }

    /**
     * This and the other level methods below write each 1024-character piece as its own logcat
     * entry under the same tag. An empty message writes nothing, and a null one writes "null".
     */
    @Override
    public void logVerbose(String tag, String msg) {
        List<String> msgs = splitMessage(msg);
        Iterator<String> iterator = msgs.iterator();
        while (iterator.hasNext()) {
            Log.v(tag, iterator.next());
        }
    }

    @Override
    public void logDebug(String tag, String msg) {
        List<String> msgs = splitMessage(msg);
        Iterator<String> iterator = msgs.iterator();
        while (iterator.hasNext()) {
            Log.d(tag, iterator.next());
        }
    }

    @Override
    public void logInfo(String tag, String msg) {
        List<String> msgs = splitMessage(msg);
        Iterator<String> iterator = msgs.iterator();
        while (iterator.hasNext()) {
            Log.i(tag, iterator.next());
        }
    }

    @Override
    public void logWarn(String tag, String msg) {
        List<String> msgs = splitMessage(msg);
        Iterator<String> iterator = msgs.iterator();
        while (iterator.hasNext()) {
            Log.w(tag, iterator.next());
        }
    }

    @Override
    public void logError(String tag, String msg) {
        List<String> msgs = splitMessage(msg);
        Iterator<String> iterator = msgs.iterator();
        while (iterator.hasNext()) {
            Log.e(tag, iterator.next());
        }
    }

    /**
     * Unlike the two-argument form, msg is written in a single unsplit call together with the
     * stack trace of err.
     */
    public void logError(String tag, String msg, Throwable err) {
        Log.e(tag, msg, err);
    }

    /**
     * Capacity is the length rounded up to whole 1024-character pieces. A 2500-character message
     * gives (2500 + 1023) / 1024 = 3, with pieces 0 to 1024, 1024 to 2048 and 2048 to 2500.
     */
    private List<String> splitMessage(String msg) {
        if (msg == null) return Collections.singletonList("null");
        List<String> ret = new ArrayList<String>((msg.length() + 1023) / 1024);
        for (int start = 0; start < msg.length(); ) {
            int end = Math.min(msg.length(), start + 1024);
            ret.add(msg.substring(start, end));
            start = end;
        }
        return ret;
    }

    /**
     * Only top-level keys are read, and optString turns every value, nested objects included, into
     * a string. Text that is not a JSON object throws JSONException from the constructor.
     */
    private HashMap<String, Object> jsonToDictionary(String properties) throws JSONException {
        HashMap<String, Object> ret = new HashMap<String, Object>();
        JSONObject jsonObjectProperties = new JSONObject(properties);
        Iterator<String> keys = jsonObjectProperties.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            ret.put(key, jsonObjectProperties.optString(key));
        }
        return ret;
    }

    private JsonObject jsonToJsonObject(String properties) {
        return new JsonParser().parse(properties).getAsJsonObject();
    }
}
