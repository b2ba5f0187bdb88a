/*
 * Turns a count of visible activities into paired lifecycle events for registered listeners,
 * through a lazily created singleton. When the count falls to zero, listeners hear
 * will-resign-active and then did-enter-background. When it rises from zero after such a
 * backgrounding, they hear will-enter-foreground and then did-become-active. backgroundTrigger
 * records what caused the backgrounding so that only the same trigger undoes it, and
 * isBackgrounded follows that state.
 */
package com.belletia.muse.app.services;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belletia.muse.djinni.LifecycleListener;
import com.belletia.muse.djinni.PlatformLifecycleNotifier;

import java.util.HashSet;

public class AppLifecycleNotifier extends PlatformLifecycleNotifier {

    private static final String TAG = "AppLifecycleNotifier";

    /**
     * Cause stored when the app is backgrounded; triggerForegrounding reverses a backgrounding
     * only when it is given the same constant.
     */
    public enum Trigger {
        Home
    }

    private boolean isBackgrounded = false;

    private final HashSet<LifecycleListener> listeners = new HashSet<>();


    /**
     * Null while the app is in the foreground; once set, further backgrounding calls do nothing
     * until the same trigger foregrounds the app.
     */
    private Trigger backgroundTrigger;

    private static @Nullable
    AppLifecycleNotifier instance;

    private AppLifecycleNotifier() {
    }

    /**
     * Creates the instance on the first call and returns that same object afterward; the private
     * constructor leaves no other way to get one.
     */
    public static @NonNull
    AppLifecycleNotifier get() {
        if (instance == null) {
            instance = new AppLifecycleNotifier();
        }
        return instance;
    }

    @Override
    public void registerLifecycleListener(LifecycleListener listener) {
        // A HashSet keeps one entry per listener, and callbacks run in the set's iteration order,
        // not in registration order.
        listeners.add(listener);
    }

    @Override
    public void unregisterLifecycleListener(LifecycleListener listener) {
        listeners.remove(listener);
    }

    public boolean isBackgrounded() {
        return isBackgrounded;
    }

    private void triggerBackgrounding(Trigger t) {
        if (backgroundTrigger == null) {
            backgroundTrigger = t;
            // isBackgrounded flips only after both broadcasts, so listeners still read false while
            // they are being notified.
            appWillResignActive();
            appDidEnterBackground();
            isBackgrounded = true;
        }
    }

    private void triggerForegrounding(Trigger t) {
        // backgroundTrigger starts out null, so the first increment from 0 calls this with Home,
        // fails the check and fires nothing.
        if (backgroundTrigger == t) {
            appWillEnterForeground();
            appDidBecomeActive();
            backgroundTrigger = null;
            isBackgrounded = false;
        }
    }

    private void appWillEnterForeground() {
        Log.i(TAG, "appWillEnterForeground");

        for (LifecycleListener l : listeners) {
            Log.i(TAG, l.lifecycleListenerName());
            l.appWillEnterForeground();
        }
    }

    private void appDidEnterBackground() {
        Log.i(TAG, "appDidEnterBackground");
        for (LifecycleListener l : listeners) {
            Log.i(TAG, l.lifecycleListenerName());
            l.appDidEnterBackground();
        }
    }

    private void appDidBecomeActive() {
        Log.i(TAG, "appDidBecomeActive");

        for (LifecycleListener l : listeners) {
            Log.i(TAG, l.lifecycleListenerName());
            l.appDidBecomeActive();
        }
    }

    private void appWillResignActive() {
        Log.i(TAG, "appWillResignActive");

        for (LifecycleListener l : listeners) {
            Log.i(TAG, l.lifecycleListenerName());
            l.appWillResignActive();
        }
    }

    /**
     * Semaphore-like counter used for incrementing/decrementing visible activity count
     * from application activities to properly trigger LifecycleListener events
     */
    private static int visibleSemaphore = 0;

    /**
     * Increments the visible activity count and triggers the foregrounding event
     * if it was the first visible activity.
     */
    public void incrementActivity() {
        // Counts trace as follows: 0 to 1 foregrounds and 1 to 2 does nothing; in
        // decrementActivity, 2 to 1 does nothing and 1 to 0 backgrounds.
        if (visibleSemaphore == 0 && AppLifecycleNotifier.get() != null)
            AppLifecycleNotifier.get().triggerForegrounding(Trigger.Home);
        visibleSemaphore++;
    }

    /**
     * Decrements the visible activity count and triggers the backgrounding event
     * if it was the last visible activity.
     */
    public void decrementActivity() {
        visibleSemaphore--;
        if (visibleSemaphore == 0 && AppLifecycleNotifier.get() != null)
            AppLifecycleNotifier.get().triggerBackgrounding(Trigger.Home);
    }
}
