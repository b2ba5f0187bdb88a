/*
 * Abstract callback with one no-argument method, registered through MuseDeviceSelector.
 */
package com.belletia.muse.djinni;

public abstract class MuseDiscovererListener {
    public abstract void discoveredMusesChanged();

}
