/*
 * Single callback invoked to signal that a session was created.
 */
package com.belletia.muse.djinni;

public abstract class SessionCreationCallback {
    public abstract void onSessionCreated();
}
