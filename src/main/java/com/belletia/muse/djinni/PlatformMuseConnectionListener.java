/*
 * Callback that platform code implements to learn that a device has connected.
 */
package com.belletia.muse.djinni;

public abstract class PlatformMuseConnectionListener
{

    public abstract void deviceConnected();
}
