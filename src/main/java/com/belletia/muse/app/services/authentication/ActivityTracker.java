package com.belletia.muse.app.services.authentication;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.WeakHashMap;

/**
 * A tracker that is able to hold weakly a reference to current active activity.
 */
public class ActivityTracker {
    /**
     * Held weakly so a paused or finished activity is never kept alive here; set to null on pause.
     */
    private static WeakReference<Activity> activeActivity;
    /**
     * Keys are weak, so an activity that is collected without reaching activityOnDestroy also
     * drops its entry.
     */
    private static final WeakHashMap<Activity, HashSet<ActivityOnDestoryListener>> aliveOnDestoryListeners = new WeakHashMap<>();

    /**
     * Keeps the existing listener set if the same activity is created again; otherwise registers
     * an empty set.
     */
    public static void activityOnCreate(Activity activity) {
        HashSet<ActivityOnDestoryListener> listeners = aliveOnDestoryListeners.get(activity);
        if (listeners == null) {
            listeners = new HashSet<>();
        }
        aliveOnDestoryListeners.put(activity, listeners);
    }

    public static void activityOnResume(Activity activity) {
        activeActivity = new WeakReference<>(activity);
    }

    public static void activityOnPause() {
        activeActivity = null;
    }

    // Returns the last resumed activity, or null if none is resumed or it has been collected.
    static /*package*/ Activity getActiveActivity() {
        if (activeActivity == null) {
            return null;
        }
        return activeActivity.get();
    }

    /**
     * The entry is removed before the listeners run, so a second destroy call for the same
     * activity notifies nobody.
     */
    public static void activityOnDestroy(Activity activity) {
        HashSet<ActivityOnDestoryListener> listeners = aliveOnDestoryListeners.get(activity);
        aliveOnDestoryListeners.remove(activity);
        if (listeners != null) {
            for (ActivityOnDestoryListener listener: listeners) {
                listener.onActivityDestroy(activity);
            }
        }
    }
}
