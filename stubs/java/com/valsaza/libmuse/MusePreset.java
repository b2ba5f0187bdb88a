/*
 * Stand-in for the headband maker's SDK (com.valsaza.libmuse): the headband presets the app sets.
 * The simulated headband records the preset it is given in its MuseConfiguration.
 */
package com.valsaza.libmuse;

public enum MusePreset {
    PRESET_51,
    PRESET_63,
    PRESET_1034,
    PRESET_1035
}
