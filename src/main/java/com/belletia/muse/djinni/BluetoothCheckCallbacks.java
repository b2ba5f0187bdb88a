/*
 * Handed to ViewModelFactory.createBluetoothCheckVm by the session flow.
 */
package com.belletia.muse.djinni;

/** Callback interface for {@link BluetoothCheckViewModel}, implemented by the session flow. */
public abstract class BluetoothCheckCallbacks {
}
