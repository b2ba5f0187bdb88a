/*
 * Reports internet connectivity from ConnectivityManager's active network and notifies registered
 * listeners on each connectivity-change broadcast. init must run before INSTANCE is used; it
 * builds the instance and registers a non-exported receiver on the given context. Each listener
 * gets a freshly computed reachability value rather than data carried in the broadcast.
 */
package com.belletia.muse.app.services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.core.content.ContextCompat;

import com.belletia.muse.djinni.InternetReachability;
import com.belletia.muse.djinni.InternetReachabilityListener;
import com.belletia.muse.djinni.PlatformInternetReachability;

import java.util.ArrayList;

public class Reachability extends PlatformInternetReachability {
    private static final String TAG = Reachability.class.getSimpleName();

    /**
     * Null until init runs. Each init call replaces it and registers one more receiver.
     */
    public static Reachability INSTANCE;

    private final ConnectivityManager connectivityManager;
    private final ArrayList<InternetReachabilityListener> listeners;

    private Reachability(Context context, ConnectivityManager connectivityManager) {
        this.connectivityManager = connectivityManager;
        this.listeners = new ArrayList<>();
        setupBroadcastReceiver(context);
    }

    public static void init(Context context, ConnectivityManager connectivityManager) {
        INSTANCE = new Reachability(context, connectivityManager);
    }

    private void setupBroadcastReceiver(Context context) {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        ContextCompat.registerReceiver(context, new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // The sticky broadcast sent at registration repeats the current state instead of
                // reporting a change, so it is skipped.
                if (!isInitialStickyBroadcast()) {
                    InternetReachability reachability = getReachability();
                    // Listeners must not register or unregister from inside
                    // internetReachabilityDidChange, because the list is being iterated and
                    // ArrayList would throw ConcurrentModificationException.
                    for (InternetReachabilityListener listener : listeners) {
                        listener.internetReachabilityDidChange(reachability);
                    }
                }
            }
        }, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Override
    public InternetReachability getReachability() {
        NetworkInfo networkInfo = this.connectivityManager.getActiveNetworkInfo();
        // A network that is still connecting counts as reachable. Wi-Fi maps to
        // REACHABLE_VIA_WIFI, and every other network type, not only mobile data, maps to
        // REACHABLE_VIA_CELL_DATA.
        if (networkInfo != null && networkInfo.isConnectedOrConnecting()) {
            if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                return InternetReachability.REACHABLE_VIA_WIFI;
            } else {
                return InternetReachability.REACHABLE_VIA_CELL_DATA;
            }
        }
        return InternetReachability.NOT_REACHABLE;
    }

    @Override
    public boolean isReachable() {
        NetworkInfo networkInfo = this.connectivityManager.getActiveNetworkInfo();
        return (networkInfo != null && networkInfo.isConnectedOrConnecting());
    }

    @Override
    public void registerListener(InternetReachabilityListener listener) {
        this.listeners.add(listener);
    }

    @Override
    public void unregisterListener(InternetReachabilityListener listener) {
        // Removes one equal entry, so a listener registered twice must be removed twice.
        this.listeners.remove(listener);
    }

    public static class NoInternetConnectionException extends RuntimeException {

        public NoInternetConnectionException() {
            super("No Internet Connection");
        }
    }
}
