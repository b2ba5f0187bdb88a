/*
 * Told by DisconnectionMonitor when the headband drops and when it comes back.
 */
package com.belletia.muse.djinni;

/** Callback interface for {@link DisconnectionMonitor}. */
public abstract class DisconnectionMonitorDelegate {

    /** The headband has sent no data for the timeout; museInfo names it. */
    public abstract void onDisconnectionDetected(MuseInfo museInfo);

    /** Data arrives again after a disconnection. */
    public abstract void onReconnectionDetected();
}
