/*
 * Builds a BluetoothCheckViewModel from a feature-flags object and a djinni-layer
 * BluetoothCheckViewModel. On every request it pulls both values fresh from their providers and
 * passes them to the constructor in that order.
 */
package com.belletia.muse.session.bluetooth_check;

import com.belletia.muse.djinni.PlatformFeatureFlags;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class BluetoothCheckViewModel_Factory implements Factory<BluetoothCheckViewModel> {
  private final Provider<PlatformFeatureFlags> featureFlagsProvider;

  // The djinni class shares the simple name of the type this factory produces, so it has to be
  // written fully qualified.
  private final Provider<com.belletia.muse.djinni.BluetoothCheckViewModel> legacyViewModelProvider;

  public BluetoothCheckViewModel_Factory(
      Provider<PlatformFeatureFlags> featureFlagsProvider,
      Provider<com.belletia.muse.djinni.BluetoothCheckViewModel> legacyViewModelProvider) {
    this.featureFlagsProvider = featureFlagsProvider;
    this.legacyViewModelProvider = legacyViewModelProvider;
  }

  // The factory caches nothing and asks both providers again on each get. Whether the view model
  // gets shared or fresh dependencies therefore depends on how those providers are scoped.
  @Override
  public BluetoothCheckViewModel get() {
    return newInstance(featureFlagsProvider.get(), legacyViewModelProvider.get());
  }

  public static BluetoothCheckViewModel_Factory create(
      Provider<PlatformFeatureFlags> featureFlagsProvider,
      Provider<com.belletia.muse.djinni.BluetoothCheckViewModel> legacyViewModelProvider) {
    return new BluetoothCheckViewModel_Factory(featureFlagsProvider, legacyViewModelProvider);
  }

  // Lets callers build the view model directly, without providers, using the same argument order
  // as the constructor.
  public static BluetoothCheckViewModel newInstance(PlatformFeatureFlags featureFlags,
      com.belletia.muse.djinni.BluetoothCheckViewModel legacyViewModel) {
    return new BluetoothCheckViewModel(featureFlags, legacyViewModel);
  }
}
