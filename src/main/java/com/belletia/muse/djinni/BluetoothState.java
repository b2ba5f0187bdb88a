/*
 * Three states of the bluetooth button: nothing selected, searching, connected.
 */
package com.belletia.muse.djinni;

/** Connection state of the headband as the bluetooth button shows it. */
public enum BluetoothState {
    SELECT,
    SEARCHING,
    CONNECTED
}
