/*
 * The view side of the LEEROY bluetooth check: told when the headband connects or drops.
 */
package com.belletia.muse.djinni;

/** Callback interface for {@link BluetoothCheckLeeroyViewModel}. */
public abstract class BluetoothCheckLeeroyViewFacade {

    /** Shown while the named headband connects. */
    public abstract void showMuseConnecting(String name);

    /** Shown when the named headband's connection failed. */
    public abstract void showMuseDisconnecting(String name);

    /** Shown once the headband is connected. */
    public abstract void showMuseConnected();
}
