/*
 * Builds BluetoothConnectionViewModel for dependency injection. It resolves a
 * BluetoothLeConnectionViewModel and a UserPreferencesRepository from the stored providers on
 * every get() call and passes them, in that order, to newInstance.
 */
package com.belletia.muse.muses.bluetooth;

import com.belletia.muse.djinni.BluetoothLeConnectionViewModel;
import com.belletia.muse.user.preferences.UserPreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BluetoothConnectionViewModel_Factory implements Factory<BluetoothConnectionViewModel> {
  private final Provider<BluetoothLeConnectionViewModel> legacyVmProvider;

  private final Provider<UserPreferencesRepository> prefsRepoProvider;

  public BluetoothConnectionViewModel_Factory(
      Provider<BluetoothLeConnectionViewModel> legacyVmProvider,
      Provider<UserPreferencesRepository> prefsRepoProvider) {
    this.legacyVmProvider = legacyVmProvider;
    this.prefsRepoProvider = prefsRepoProvider;
  }

  @Override
  public BluetoothConnectionViewModel get() {
    // Both providers are resolved on each call, and newInstance always uses new, so every get()
    // returns a separate view model.
    return newInstance(legacyVmProvider.get(), prefsRepoProvider.get());
  }

  public static BluetoothConnectionViewModel_Factory create(
      Provider<BluetoothLeConnectionViewModel> legacyVmProvider,
      Provider<UserPreferencesRepository> prefsRepoProvider) {
    return new BluetoothConnectionViewModel_Factory(legacyVmProvider, prefsRepoProvider);
  }

  /**
   * The parameter order must match the constructor: the BluetoothLeConnectionViewModel comes first
   * and the preferences repository second.
   */
  public static BluetoothConnectionViewModel newInstance(
      BluetoothLeConnectionViewModel legacyVmFactory, UserPreferencesRepository prefsRepo) {
    return new BluetoothConnectionViewModel(legacyVmFactory, prefsRepo);
  }
}
