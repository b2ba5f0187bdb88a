package com.belletia.muse.djinni;

/** Represents a particular emotion that could be recorded with a feedback/journal entry */
public enum JournalEmotion {
    /** No emotion type recorded. */
    NONE,
    /** Sleepy type. */
    SLEEPY,
    /** Scared type. */
    SCARED,
    /** Okay type. */
    OKAY,
    /** Sad type. */
    SAD,
    /** Angry type. */
    ANGRY,
    /** Happy type. */
    HAPPY,
    /** Grateful type. */
    GRATEFUL,
}
