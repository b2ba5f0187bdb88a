/*
 * Commands that tell playback to resume or pause.
 */
package com.belletia.muse.djinni;

public enum PlaybackCommand {
    RESUME,
    PAUSE;
}
