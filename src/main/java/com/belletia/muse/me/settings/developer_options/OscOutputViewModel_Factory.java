/*
 * Creates OscOutputViewModel for Dagger by wrapping a SettingsOscViewModel taken from a single
 * provider. get resolves that provider on each call and passes the result to newInstance, which
 * only calls the constructor.
 */
package com.belletia.muse.me.settings.developer_options;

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
    // A new OscOutputViewModel is returned on every call.
    return newInstance(legacyVmProvider.get());
  }

  public static OscOutputViewModel_Factory create(Provider<SettingsOscViewModel> legacyVmProvider) {
    return new OscOutputViewModel_Factory(legacyVmProvider);
  }

  public static OscOutputViewModel newInstance(SettingsOscViewModel legacyVm) {
    return new OscOutputViewModel(legacyVm);
  }
}
