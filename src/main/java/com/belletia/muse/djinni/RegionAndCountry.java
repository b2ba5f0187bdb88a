/*
 * Regions with some single countries broken out separately.
 */
package com.belletia.muse.djinni;

public enum RegionAndCountry {
    US,
    CA,
    UK,
    EUROPE,
    CENTRAL_AND_SOUTH_AMERICA,
    AUSTRALIA_AND_NEW_ZEALAND,
    REST_OF_WORLD;
}
