/*
 * Filters for the bluetooth check's discovery list.
 */
package com.belletia.muse.djinni;

/** Which discovered devices the discovery list shows. */
public enum BluetoothCheckDiscoveryListFilter {
    NEVIS,
    GLASSES
}
