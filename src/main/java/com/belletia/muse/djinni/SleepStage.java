package com.belletia.muse.djinni;

/** Analyzed sleep stage. */
public enum SleepStage {
    /**
     * Declaration order runs deep to awake, and ordinal() follows it.
     */
    DEEP,
    LIGHT, 
    REM,
    AWAKE;
}
