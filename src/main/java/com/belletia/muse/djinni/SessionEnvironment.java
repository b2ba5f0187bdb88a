/*
 * Enumerates session soundscapes; several come in both plain and MUSIC variants, and SILENT is
 * also listed.
 */
package com.belletia.muse.djinni;

public enum SessionEnvironment {
    BEACH,
    FOREST,
    DESERT,
    URBAN,
    ELECTRONIC,
    CAMPFIRE,
    CAMPFIREMUSIC,
    GENTLERAIN,
    GENTLERAINMUSIC,
    GENTLERIVER,
    GENTLERIVERMUSIC,
    OCEAN,
    OCEANMUSIC,
    JUSTBIRDS,
    SILENT;

}
