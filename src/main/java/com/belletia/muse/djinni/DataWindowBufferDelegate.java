/*
 * Callback type registered through DataWindowBuffer.setDataWindowDelegate; onDataWindowCreated
 * takes no arguments.
 */
package com.belletia.muse.djinni;

public abstract class DataWindowBufferDelegate {
    public abstract void onDataWindowCreated();
}
