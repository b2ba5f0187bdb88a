/*
 * Stand-in for the headband maker's SDK (com.valsaza.libmuse): the artifact packet that
 * MuseDataListener receives. The app registers for no artifact type, so the simulated headband
 * sends none and the packet carries nothing the app reads.
 */
package com.valsaza.libmuse;

public final class MuseArtifactPacket {
}
