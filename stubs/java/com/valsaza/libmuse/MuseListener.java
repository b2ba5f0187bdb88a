/*
 * Stand-in for the headband maker's SDK (com.valsaza.libmuse): told by the MuseManager when its
 * list of found headbands changes.
 */
package com.valsaza.libmuse;

public abstract class MuseListener {
    public abstract void museListChanged();
}
