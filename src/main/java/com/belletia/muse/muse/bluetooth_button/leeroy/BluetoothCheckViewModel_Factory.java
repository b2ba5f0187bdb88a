/*
 * Builds BluetoothCheckViewModel objects for Dagger without any dependencies; one shared factory
 * object returns a new view model from each get call.
 */
package com.belletia.muse.muse.bluetooth_button.leeroy;

import dagger.internal.Factory;

public final class BluetoothCheckViewModel_Factory implements Factory<BluetoothCheckViewModel> {
  @Override
  public BluetoothCheckViewModel get() {
    return newInstance();
  }

  public static BluetoothCheckViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BluetoothCheckViewModel newInstance() {
    return new BluetoothCheckViewModel();
  }

  /**
   * This holder class is initialized only when create first reads INSTANCE, so the factory is
   * built once and every create call returns that same object.
   */
  private static final class InstanceHolder {
    private static final BluetoothCheckViewModel_Factory INSTANCE = new BluetoothCheckViewModel_Factory();
  }
}
