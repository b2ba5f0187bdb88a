/*
 * Stand-in for the headband maker's SDK (com.valsaza.libmuse): finds headbands and keeps the list
 * of those found. MuseManagerAndroid is the one implementation.
 */
package com.valsaza.libmuse;

import java.util.ArrayList;

public abstract class MuseManager {

    public abstract void startListening();

    public abstract void stopListening();

    public abstract ArrayList<Muse> getMuses();

    public abstract void setMuseListener(MuseListener listener);

    /**
     * Drops the headbands not seen for the given number of seconds, unless they are connected.
     */
    public abstract void removeFromListAfter(long seconds);
}
