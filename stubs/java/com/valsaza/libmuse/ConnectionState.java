/*
 * Stand-in for the headband maker's SDK (com.valsaza.libmuse): the connection states of a
 * headband, as the simulated headband reports them in its MuseConnectionPackets.
 */
package com.valsaza.libmuse;

public enum ConnectionState {
    UNKNOWN,
    CONNECTING,
    CONNECTED,
    DISCONNECTED,
    NEEDS_UPDATE,
    NEEDS_LICENSE
}
