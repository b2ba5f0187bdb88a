package com.belletia.muse.djinni;

import java.util.ArrayList;

/** Bluetooth Le connection facade, for view layer */
public abstract class BluetoothLeConnectionViewFacade {

    /** Notify the view that a muse was connected */
    public abstract void showMuseConnected();

    /** Update connection view with list of discovered devices */
    public abstract void updateAllMuses(/*const*/ ArrayList<DiscoveredMuse> allMuses);

    /** Update connection view with new bluetooth state
     * @see BluetoothState for supported states
     */
    public abstract void updateBluetoothState(BluetoothState state);
}
