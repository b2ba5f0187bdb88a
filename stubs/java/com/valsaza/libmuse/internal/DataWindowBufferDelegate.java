/*
 * Stand-in for the headband maker's SDK (com.valsaza.libmuse): told by a DataWindowBuffer each
 * time a window is complete.
 */
package com.valsaza.libmuse.internal;

public abstract class DataWindowBufferDelegate {
    public abstract void onDataWindowCreated();
}
