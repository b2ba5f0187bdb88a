/*
 * Geographic regions, including NONE for no region.
 */
package com.belletia.muse.djinni;

public enum Region {
    NORTH_AMERICA,
    EUROPE,
    ASIA,
    AFRICA,
    SOUTH_AMERICA,
    AUSTRALIA_NEW_ZEALAND,
    NONE;
}
