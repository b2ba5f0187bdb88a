/*
 * Tracks whether the app is in the foreground and broadcasts lifecycle transitions to registered
 * LifecycleListener objects through a lazily created singleton. Callers move a static count of
 * visible activities with incrementActivity and decrementActivity; the count leaving or reaching
 * zero drives foregrounding or backgrounding under the Home trigger. Backgrounding fires
 * appWillResignActive and then appDidEnterBackground, while foregrounding fires
 * appWillEnterForeground and then appDidBecomeActive, each looping over every listener.
 */
package com.belletia.muse.services;

import android.util.Log;

import com.belletia.muse.djinni.LifecycleListener;
import com.belletia.muse.djinni.PlatformLifecycleNotifier;

import java.util.HashSet;

public class AppLifecycleNotifier extends PlatformLifecycleNotifier {

    private static final String TAG = "AppLifecycleNotifier";

    /**
     * Created on the first call to get(); later calls return the same object.
     */
    private static AppLifecycleNotifier instance = null;

    public static AppLifecycleNotifier get() {
        if (instance == null) {
            instance = new AppLifecycleNotifier();
        }
        return instance;
    }

    private Trigger backgroundTrigger;

    /**
     * Starts true and becomes false only when triggerForegrounding completes.
     */
    private boolean isBackgrounded = true;
    private HashSet<LifecycleListener> listeners = new HashSet<>();

    private AppLifecycleNotifier() {
    }

    @Override
    public void registerLifecycleListener(LifecycleListener listener) {
        listeners.add(listener);
    }

    @Override
    public void unregisterLifecycleListener(LifecycleListener listener) {
        listeners.remove(listener);
    }

    public boolean isBackgrounded() {
        return isBackgrounded;
    }

    /**
     * A backgrounding call takes effect only while no trigger is recorded; further calls are
     * ignored until foregrounding with the same trigger clears backgroundTrigger.
     */
    private void triggerBackgrounding(Trigger trigger){
        if(backgroundTrigger == null){
            backgroundTrigger = trigger;
            appWillResignActive();
            appDidEnterBackground();
            isBackgrounded = true;
        }
    }

    private void triggerForegrounding(Trigger trigger){
        // Only the trigger that started backgrounding can end it, so a backgrounding recorded
        // under Phone stays in place through a Home foregrounding.
        if(backgroundTrigger == trigger || (backgroundTrigger == null && isBackgrounded)){
            appWillEnterForeground();
            appDidBecomeActive();
            backgroundTrigger = null;
            isBackgrounded = false;
        }
    }

    private void appWillEnterForeground(){
        Log.i(TAG, "appWillEnterForeground" );
        for (LifecycleListener listener : listeners ) {
            Log.i(TAG, listener.lifecycleListenerName() );
            listener.appWillEnterForeground();
        }
    }

    private void appDidEnterBackground(){
        Log.i(TAG, "appDidEnterBackground" );
        for (LifecycleListener listener : listeners ) {
            Log.i(TAG, listener.lifecycleListenerName() );
            listener.appDidEnterBackground();
        }
    }

    private void appDidBecomeActive(){
        Log.i(TAG, "appDidBecomeActive" );
        for (LifecycleListener listener : listeners ) {
            Log.i(TAG, listener.lifecycleListenerName() );
            listener.appDidBecomeActive();
        }
    }

    private void appWillResignActive(){
        Log.i(TAG, "appWillResignActive" );
        for (LifecycleListener listener : listeners ) {
            Log.i(TAG, listener.lifecycleListenerName() );
            listener.appWillResignActive();
        }
    }

    /**
     * Static, so it is shared across instances; it counts visible activities, for example going
     * from 0 to 1 on the first increment and from 1 to 0 on the last decrement.
     */
    private static int visibleSemaphore = 0;
    public void incrementActivity(){
        if(visibleSemaphore == 0 && AppLifecycleNotifier.get()!=null)
            AppLifecycleNotifier.get().triggerForegrounding(Trigger.Home);
        visibleSemaphore++;
    }

    public void decrementActivity(){
        visibleSemaphore--;
        if(visibleSemaphore == 0 && AppLifecycleNotifier.get()!=null)
            AppLifecycleNotifier.get().triggerBackgrounding(Trigger.Home);
    }

    public enum Trigger {
        Home, Phone
    }
}
