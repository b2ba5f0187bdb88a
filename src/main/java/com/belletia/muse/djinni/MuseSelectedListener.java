package com.belletia.muse.djinni;

import com.valsaza.libmuse.Muse;

/**
 * A listener interface that sends events when a Muse is selected.  Note that this differs from
 * when a connection is established.  This interface is normally used when we only care about
 * which device was selected.
 */
public abstract class MuseSelectedListener {
    /**
     * Fires when a Muse is chosen, which may be before any connection; use
     * SelectedMuseConnectionListener for connection state.
     */
    public abstract void onMuseSelected (Muse muse);

}
