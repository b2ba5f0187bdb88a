package com.belletia.muse.djinni;

/** The alert type to play when Meditation Player is paused. */
public enum MeditationPlayerAlert {
    /** Disconnection error alert. */
    DISCONNECTION,
    /** Bad (or no) signal error alert. */
    BAD_SIGNAL,
}
