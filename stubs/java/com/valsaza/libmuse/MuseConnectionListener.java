/*
 * Stand-in for the headband maker's SDK (com.valsaza.libmuse): told of each connection state
 * change of the headband it is registered with, on the main thread.
 */
package com.valsaza.libmuse;

public abstract class MuseConnectionListener {
    public abstract void receiveMuseConnectionPacket(MuseConnectionPacket packet, Muse muse);
}
