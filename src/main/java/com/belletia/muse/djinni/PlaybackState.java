/*
 * Playback states, which PureDataProcessor.setPlaybackState passes to the patch.
 */
package com.belletia.muse.djinni;

public enum PlaybackState {
    INIT,
    RESTARTING,
    PLAYING,
    PAUSED,
    ENDED;
}
