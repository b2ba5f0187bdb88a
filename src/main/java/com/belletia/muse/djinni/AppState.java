/*
 * Whether a user is signed in, and whether a session is running.
 */
package com.belletia.muse.djinni;

/** The application's state, as reported by ViewModelFactory.getAppState. */
public enum AppState {
    SIGNED_IN,
    SIGNED_OUT,
    IN_SESSION
}
