/*
 * Stand-in for the headband maker's SDK (com.valsaza.libmuse): receives the data packets of the
 * types it is registered for, on the main thread.
 */
package com.valsaza.libmuse;

public abstract class MuseDataListener {
    public abstract void receiveMuseDataPacket(MuseDataPacket packet, Muse muse);

    public abstract void receiveMuseArtifactPacket(MuseArtifactPacket packet, Muse muse);
}
