package com.belletia.muse.djinni;

/**
 * Declaration order does not run from best to worst, because INVALID_2 sits between MEDIOCRE and
 * BAD.
 */
public enum HsiValue {
    /** unknown or no data. */
    INVALID,
    /** one or more channels good. */
    GOOD,
    /** no channels good, at least 1 mediocre. */
    MEDIOCRE,
    /** second invalid value. */
    INVALID_2,
    /** all channels bad. */
    BAD,
}
