package com.belletia.muse.djinni;

import com.valsaza.libmuse.Muse;

/** Implement this interface to receive notifications for Muse connection attempts. */
public abstract class MuseConnectionAttemptListener {

    /**
     * Receives a notification that a new connection is possible. This function is to implement specific connection logic on a platform.
     */
    public abstract void onConnectionAttempt(Muse muse);

    /** Receives a notification that connection establishment needs to be stopped. */
    public abstract void onStopMuseConnectionAttempts(Muse muse, boolean isLastConnectedDevice);
}
