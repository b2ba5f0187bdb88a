/*
 * The core's disconnection monitor: once a second, on the main operation queue, it checks when the
 * headband's last packet came. No packet for the timeout tells the delegate of a disconnection;
 * packets again after one tell it of the reconnection.
 */
package com.belletia.muse.djinni;

import android.os.SystemClock;

import com.valsaza.libmuse.internal.Operation;
import com.valsaza.libmuse.internal.PlatformMainOperationQueue;
import com.valsaza.libmuse.internal.PlatformScheduledFuture;
import com.valsaza.libmuse.internal.TimeUnit;

final class DisconnectionMonitorImpl extends DisconnectionMonitor {
    private final PlatformMainOperationQueue mainOperationQueue;
    private final MuseDataStatusMonitor museDataStatusMonitor;

    /**
     * May be null or replaced at any time; check skips the callback while it is null.
     */
    private DisconnectionMonitorDelegate delegate;
    /**
     * Handle of the repeating check; null whenever no check is scheduled.
     */
    private PlatformScheduledFuture check;
    /**
     * Baseline for the silence measure, so a headband that has sent no packet since setup counts
     * as silent from setup rather than from time zero.
     */
    private long setupMillis;
    /**
     * Makes each change between silent and streaming reach the delegate once, not on every tick.
     */
    private boolean disconnected;

    DisconnectionMonitorImpl(PlatformMainOperationQueue mainOperationQueue, MuseDataStatusMonitor museDataStatusMonitor) {
        this.mainOperationQueue = mainOperationQueue;
        this.museDataStatusMonitor = museDataStatusMonitor;
    }

    @Override
    public void setDelegate(DisconnectionMonitorDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public void setupWithTimeout(final int secondsToDisconnect) {
        // Cancels any earlier schedule, so calling setup twice leaves a single repeating check.
        teardown();
        setupMillis = SystemClock.elapsedRealtime();
        disconnected = false;
        check = mainOperationQueue.scheduleAtFixedRate(new Operation() {
            @Override
            public void onExecute() {
                // The 1000L keeps the conversion to milliseconds in long arithmetic.
                check(secondsToDisconnect * 1000L);
            }
        }, 1, 1, TimeUnit.SECONDS);
    }

    private void check(long timeoutMillis) {
        long last = setupMillis;
        if (museDataStatusMonitor instanceof MuseDataStatusMonitorImpl) {
            // Only this implementation exposes a packet time; for any other monitor the setup time
            // alone counts.
            last = Math.max(last, ((MuseDataStatusMonitorImpl) museDataStatusMonitor).lastPacketMillis);
        }
        // With a 5 s timeout and the last packet at 10000 ms, a tick at 15000 ms gives 5000 >=
        // 5000, so silent.
        boolean silent = SystemClock.elapsedRealtime() - last >= timeoutMillis;
        if (silent && !disconnected) {
            disconnected = true;
            if (delegate != null) {
                delegate.onDisconnectionDetected(museDataStatusMonitor.getMuseInfo());
            }
        } else if (!silent && disconnected) {
            disconnected = false;
            if (delegate != null) {
                delegate.onReconnectionDetected();
            }
        }
    }

    @Override
    public void teardown() {
        // Does nothing when nothing is scheduled, which lets setup call it first.
        if (check != null) {
            check.cancel();
            check = null;
        }
    }
}
