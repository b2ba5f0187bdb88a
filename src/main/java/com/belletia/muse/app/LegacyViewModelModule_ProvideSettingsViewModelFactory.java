/*
 * Supplies a SettingsViewModel for injection from LegacyViewModelModule.provideSettingsViewModel.
 * Each get() calls the module; a null from the module fails here with NullPointerException.
 */
package com.belletia.muse.app;

import com.belletia.muse.djinni.SettingsViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LegacyViewModelModule_ProvideSettingsViewModelFactory implements Factory<SettingsViewModel> {
  private final LegacyViewModelModule module;

  public LegacyViewModelModule_ProvideSettingsViewModelFactory(LegacyViewModelModule module) {
    this.module = module;
  }

  @Override
  public SettingsViewModel get() {
    return provideSettingsViewModel(module);
  }

  public static LegacyViewModelModule_ProvideSettingsViewModelFactory create(
      LegacyViewModelModule module) {
    return new LegacyViewModelModule_ProvideSettingsViewModelFactory(module);
  }

  public static SettingsViewModel provideSettingsViewModel(LegacyViewModelModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSettingsViewModel());
  }
}
