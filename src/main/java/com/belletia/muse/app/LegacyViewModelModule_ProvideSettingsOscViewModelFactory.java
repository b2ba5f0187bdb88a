/*
 * Supplies a SettingsOscViewModel for injection from
 * LegacyViewModelModule.provideSettingsOscViewModel. Each get() calls the module; a null from the
 * module fails here with NullPointerException.
 */
package com.belletia.muse.app;

import com.belletia.muse.djinni.SettingsOscViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LegacyViewModelModule_ProvideSettingsOscViewModelFactory implements Factory<SettingsOscViewModel> {
  private final LegacyViewModelModule module;

  public LegacyViewModelModule_ProvideSettingsOscViewModelFactory(LegacyViewModelModule module) {
    this.module = module;
  }

  @Override
  public SettingsOscViewModel get() {
    return provideSettingsOscViewModel(module);
  }

  public static LegacyViewModelModule_ProvideSettingsOscViewModelFactory create(
      LegacyViewModelModule module) {
    return new LegacyViewModelModule_ProvideSettingsOscViewModelFactory(module);
  }

  public static SettingsOscViewModel provideSettingsOscViewModel(LegacyViewModelModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSettingsOscViewModel());
  }
}
