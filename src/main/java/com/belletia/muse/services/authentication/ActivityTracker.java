/*
 * Keeps static lifecycle state, fed by activities that call the public hooks. An activity can take
 * destroy listeners only between its activityOnCreate and activityOnDestroy calls. The destroy
 * hook removes the entry before notifying, so each registered listener fires at most once. Weak
 * keys and a weak reference let activities be collected. getActiveActivity returns the last
 * resumed activity, or null after a pause or once it is collected.
 */
package com.belletia.muse.services.authentication;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.WeakHashMap;

public class ActivityTracker {
    private static WeakHashMap<Activity, HashSet<ActivityOnDestoryListener>> aliveOnDestoryListeners = new WeakHashMap<>();
    private static WeakReference<Activity> activeActivity;

    public static void activityOnCreate(Activity activity) {
        HashSet<ActivityOnDestoryListener> listeners = aliveOnDestoryListeners.get(activity);

        if (listeners == null) {
            listeners = new HashSet<>();
        }

        // Putting back an existing set keeps listeners added earlier if onCreate runs again for
        // the same activity.
        aliveOnDestoryListeners.put(activity, listeners);
    }

    public static void activityOnResume(Activity activity) {
        activeActivity = new WeakReference<>(activity);
    }

    public static void activityOnPause() {
        // Clears the reference no matter which activity paused, so a pause that arrives after
        // another activity has resumed also clears it.
        activeActivity = null;
    }

    static Activity getActiveActivity() {
        if (activeActivity == null) {
            return null;
        }
        return activeActivity.get();
    }

    public static void activityOnDestroy(Activity activity) {
        HashSet<ActivityOnDestoryListener> listeners = aliveOnDestoryListeners.get(activity);
        aliveOnDestoryListeners.remove(activity);

        if (listeners != null) {
            for(ActivityOnDestoryListener listener : listeners) {
                listener.onActivityDestroy(activity);
            }
        }
    }

    static void addOnDestoryEvent(Activity activity, ActivityOnDestoryListener listener) {
        // A listener for an activity that is not tracked is silently dropped.
        if (aliveOnDestoryListeners.containsKey(activity)) {
            aliveOnDestoryListeners.get(activity).add(listener);
        }
    }

}
