/*
 * Enumerates the two outcomes of an attempt to start a session.
 */
package com.belletia.muse.djinni;

public enum StartSessionResult {
    START_SUCCEEDED,
    GUIDANCE_NOT_DOWNLOADED
}
