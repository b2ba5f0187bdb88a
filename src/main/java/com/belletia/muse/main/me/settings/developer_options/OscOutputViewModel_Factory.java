/*
 * Supplies OscOutputViewModel objects for Dagger, each wrapping a SettingsOscViewModel taken from
 * the held provider.
 */
package com.belletia.muse.main.me.settings.developer_options;

import com.belletia.muse.djinni.SettingsOscViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OscOutputViewModel_Factory implements Factory<OscOutputViewModel> {
  private final Provider<SettingsOscViewModel> legacyVmProvider;

  public OscOutputViewModel_Factory(Provider<SettingsOscViewModel> legacyVmProvider) {
    this.legacyVmProvider = legacyVmProvider;
  }

  @Override
  public OscOutputViewModel get() {
    // Each call resolves the provider again and builds a new OscOutputViewModel around the result.
    // The wrapped object is shared between view models only if the provider itself returns the
    // same instance.
    return newInstance(legacyVmProvider.get());
  }

  public static OscOutputViewModel_Factory create(
      Provider<SettingsOscViewModel> legacyVmProvider) {
    return new OscOutputViewModel_Factory(legacyVmProvider);
  }

  public static OscOutputViewModel newInstance(SettingsOscViewModel legacyVm) {
    return new OscOutputViewModel(legacyVm);
  }
}
