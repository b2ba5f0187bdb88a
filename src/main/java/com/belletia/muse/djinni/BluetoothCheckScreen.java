/*
 * The bluetooth check screens, one per headband family plus the chooser.
 */
package com.belletia.muse.djinni;

/** Which headband family the bluetooth check shows. */
public enum BluetoothCheckScreen {
    DISAMBIGUATE,
    LEEROY,
    NEVIS,
    GLASSES
}
