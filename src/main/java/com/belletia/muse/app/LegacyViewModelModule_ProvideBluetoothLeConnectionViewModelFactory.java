/*
 * Supplies a BluetoothLeConnectionViewModel to the Dagger graph by calling the held
 * LegacyViewModelModule's provideBluetoothLeConnectionViewModel on each get(). Nothing is cached,
 * so every call returns whatever the module returns. The static create and provide methods let
 * callers build the factory or run the same provision without an instance.
 */
package com.belletia.muse.app;

import com.belletia.muse.djinni.BluetoothLeConnectionViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LegacyViewModelModule_ProvideBluetoothLeConnectionViewModelFactory implements Factory<BluetoothLeConnectionViewModel> {
  private final LegacyViewModelModule module;

  public LegacyViewModelModule_ProvideBluetoothLeConnectionViewModelFactory(
      LegacyViewModelModule module) {
    this.module = module;
  }

  @Override
  public BluetoothLeConnectionViewModel get() {
    return provideBluetoothLeConnectionViewModel(module);
  }

  public static LegacyViewModelModule_ProvideBluetoothLeConnectionViewModelFactory create(
      LegacyViewModelModule module) {
    return new LegacyViewModelModule_ProvideBluetoothLeConnectionViewModelFactory(module);
  }

  public static BluetoothLeConnectionViewModel provideBluetoothLeConnectionViewModel(
      LegacyViewModelModule instance) {
    // A null result from the module fails here with a NullPointerException instead of entering the
    // graph.
    return Preconditions.checkNotNullFromProvides(instance.provideBluetoothLeConnectionViewModel());
  }
}
