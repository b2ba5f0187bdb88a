package com.belletia.muse.djinni;

/**
 * Whether an instructions item is a single instruction or a package.
 */
public enum SessionInstructionsType {
    SINGLE,
    PACKAGE,
    ;
}
