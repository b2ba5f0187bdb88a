/*
 * Reports internet reachability to the native layer from the Android ConnectivityManager and
 * pushes changes to registered listeners. init builds the shared INSTANCE, whose constructor
 * registers a connectivity broadcast receiver on the given context. Each later broadcast
 * recomputes the state with getReachability and hands it to every listener in registration order.
 * isReachable applies the same connected-or-connecting test without splitting by network type.
 * INSTANCE stays null until init runs, so init must be called before anything reads it.
 */
package com.belletia.muse.services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.belletia.muse.djinni.InternetReachability;
import com.belletia.muse.djinni.InternetReachabilityListener;
import com.belletia.muse.djinni.PlatformInternetReachability;

import java.util.ArrayList;

public class Reachability extends PlatformInternetReachability {
    private static String TAG = "Reachability";
    public static Reachability INSTANCE;
    private ConnectivityManager connectivityManager;
    private ArrayList<InternetReachabilityListener> listeners;

    private Reachability(Context context, ConnectivityManager connectivityManager) {
        this.connectivityManager = connectivityManager;
        this.listeners = new ArrayList<>();

        setupBroadcastReciever(context);
    }

    private void setupBroadcastReciever(Context context) {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");

        context.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // The sticky broadcast delivered at registration describes the current state
                // rather than a change, so it is skipped and listeners only hear later
                // transitions.
                if (!isInitialStickyBroadcast()) {
                    InternetReachability reachability = getReachability();
                    // The list is walked directly, so listeners must not register or unregister
                    // from inside this callback.
                    for (InternetReachabilityListener listener: listeners) {
                        listener.internetReachabilityDidChange(reachability);
                    }
                }
            }
        }, intentFilter);
    }

    public static void init(Context context, ConnectivityManager connectivityManager) {
        INSTANCE = new Reachability(context, connectivityManager);
    }

    @Override
    public InternetReachability getReachability() {
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        // A network that is still connecting already counts as reachable.
        boolean isConnected = activeNetwork != null && activeNetwork.isConnectedOrConnecting();

        InternetReachability reachability;

        if (isConnected) {
            // Only Wi-Fi is told apart; any other connected type, such as Ethernet, is reported as
            // cell data.
            if (activeNetwork.getType() == ConnectivityManager.TYPE_WIFI) {
                reachability = InternetReachability.REACHABLE_VIA_WIFI;
            } else {
                reachability = InternetReachability.REACHABLE_VIA_CELL_DATA;
            }
        } else {
            reachability = InternetReachability.NOT_REACHABLE;
        }

        return reachability;
    }

    @Override
    public boolean isReachable() {
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnectedOrConnecting();
    }

    @Override
    public void registerListener(InternetReachabilityListener listener) {
        // Duplicates are allowed: a listener added twice is notified twice, and one
        // unregisterListener call removes only one copy.
        listeners.add(listener);
    }

    @Override
    public void unregisterListener(InternetReachabilityListener listener) {
        listeners.remove(listener);
    }

}
