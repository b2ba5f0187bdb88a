package com.belletia.muse.djinni;

/** Handedness type */
public enum Handedness {
    /** Left. */
    LEFT,
    /** MostlyLeft. */
    MOSTLY_LEFT,
    /** Ambidextrous. */
    AMBIDEXTROUS,
    /** MostlyRight. **/
    MOSTLY_RIGHT,
    /** Right. */
    RIGHT,
    /** None selected. */
    NONE,
}
