/*
 * Supplies a MeViewModel for injection from LegacyViewModelModule.provideMeViewModel. Each get()
 * calls the module; a null from the module fails here with NullPointerException.
 */
package com.belletia.muse.app;

import com.belletia.muse.djinni.MeViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LegacyViewModelModule_ProvideMeViewModelFactory implements Factory<MeViewModel> {
  private final LegacyViewModelModule module;

  public LegacyViewModelModule_ProvideMeViewModelFactory(LegacyViewModelModule module) {
    this.module = module;
  }

  @Override
  public MeViewModel get() {
    return provideMeViewModel(module);
  }

  public static LegacyViewModelModule_ProvideMeViewModelFactory create(
      LegacyViewModelModule module) {
    return new LegacyViewModelModule_ProvideMeViewModelFactory(module);
  }

  public static MeViewModel provideMeViewModel(LegacyViewModelModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideMeViewModel());
  }
}
