package com.belletia.muse.djinni;

/** Gender type */
public enum Gender {
    /** Male. */
    MALE,
    /** Female. */
    FEMALE,
    /** Other. */
    OTHER,
    /** None selected. */
    NONE,
}
