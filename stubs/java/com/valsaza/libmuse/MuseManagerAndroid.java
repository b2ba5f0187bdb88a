/*
 * Stand-in for the headband maker's SDK (com.valsaza.libmuse): the Android MuseManager. There is
 * no Bluetooth here: while the app listens, one simulated headband (SimulatedMuse, an MU_05) is in
 * range. It is found half a second after listening starts and is seen again every second while
 * listening goes on. Everything runs on the main looper, so the listeners are called there, later
 * than the call that caused them, as with the real SDK.
 */
package com.valsaza.libmuse;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class MuseManagerAndroid extends MuseManager {

    private static final long FIRST_ADVERTISEMENT_MS = 500;
    private static final long ADVERTISEMENT_PERIOD_MS = 1000;

    private static MuseManagerAndroid instance;

    /**
     * The headbands found, in the order found, with the uptime at which each was last seen.
     */
    private final Map<SimulatedMuse, Long> lastSeen = new HashMap<>();
    private final ArrayList<Muse> muses = new ArrayList<>();
    private Context context;
    private Handler handler;
    private MuseListener museListener;
    private boolean listening;
    private SimulatedMuse headbandInRange;

    private final Runnable advertisement = this::receiveAdvertisement;

    private MuseManagerAndroid() {
    }

    public static synchronized MuseManagerAndroid getInstance() {
        if (instance == null) {
            instance = new MuseManagerAndroid();
        }
        return instance;
    }

    /**
     * The simulated headband runs on this context's main looper. The app sets it as its process
     * starts, so a start again in this JVM begins as a new process does: the headbands found and
     * the listeners of the start before go, and its connection to the headband ends with it (the
     * headband itself, with its firmware, stays in range).
     */
    public synchronized void setContext(Context context) {
        stopListening();
        if (headbandInRange != null) headbandInRange.endConnection();
        lastSeen.clear();
        muses.clear();
        museListener = null;
        this.context = context;
    }

    @Override
    public synchronized void startListening() {
        if (listening) return;
        listening = true;
        handler().postDelayed(advertisement, FIRST_ADVERTISEMENT_MS);
    }

    @Override
    public synchronized void stopListening() {
        listening = false;
        handler().removeCallbacks(advertisement);
    }

    @Override
    public synchronized ArrayList<Muse> getMuses() {
        return new ArrayList<>(muses);
    }

    @Override
    public synchronized void setMuseListener(MuseListener listener) {
        this.museListener = listener;
    }

    @Override
    public void removeFromListAfter(long seconds) {
        boolean changed = false;
        synchronized (this) {
            long now = SystemClock.uptimeMillis();
            Iterator<Map.Entry<SimulatedMuse, Long>> entries = lastSeen.entrySet().iterator();
            while (entries.hasNext()) {
                Map.Entry<SimulatedMuse, Long> entry = entries.next();
                ConnectionState state = entry.getKey().getConnectionState();
                if (now - entry.getValue() > seconds * 1000
                        && state != ConnectionState.CONNECTED && state != ConnectionState.CONNECTING) {
                    muses.remove(entry.getKey());
                    entries.remove();
                    changed = true;
                }
            }
        }
        if (changed) notifyListChanged();
    }

    private void receiveAdvertisement() {
        boolean changed;
        synchronized (this) {
            if (!listening) return;
            if (headbandInRange == null) {
                headbandInRange = new SimulatedMuse(handler());
            }
            changed = lastSeen.put(headbandInRange, SystemClock.uptimeMillis()) == null;
            if (changed) muses.add(headbandInRange);
            handler().postDelayed(advertisement, ADVERTISEMENT_PERIOD_MS);
        }
        if (changed) notifyListChanged();
    }

    private void notifyListChanged() {
        MuseListener listener;
        synchronized (this) {
            listener = museListener;
        }
        if (listener != null) listener.museListChanged();
    }

    private synchronized Handler handler() {
        if (handler == null) {
            handler = new Handler(context != null ? context.getMainLooper() : Looper.getMainLooper());
        }
        return handler;
    }
}
