/*
 * Stand-in for the headband maker's SDK (com.valsaza.libmuse): a change of a headband's
 * connection state, sent to its MuseConnectionListeners.
 */
package com.valsaza.libmuse;

public final class MuseConnectionPacket {

    private final ConnectionState previousConnectionState;
    private final ConnectionState currentConnectionState;

    public MuseConnectionPacket(ConnectionState previousConnectionState,
                                ConnectionState currentConnectionState) {
        this.previousConnectionState = previousConnectionState;
        this.currentConnectionState = currentConnectionState;
    }

    public ConnectionState getPreviousConnectionState() {
        return previousConnectionState;
    }

    public ConnectionState getCurrentConnectionState() {
        return currentConnectionState;
    }
}
