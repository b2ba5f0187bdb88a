/*
 * The view side of the discovery list: list changes and connection progress.
 */
package com.belletia.muse.djinni;

/** Callback interface for {@link BluetoothCheckDiscoveryListViewModel}. */
public abstract class BluetoothCheckDiscoveryListViewFacade {

    /** A connection attempt failed. */
    public abstract void displayMuseFailedToConnectAlert();

    /** The list of discovered headbands changed. */
    public abstract void updateDiscoveredMuseList();

    /** A connection attempt started. */
    public abstract void showMuseIsConnectingView();

    /** The chosen headband is connected. */
    public abstract void showMuseConnectedView();
}
