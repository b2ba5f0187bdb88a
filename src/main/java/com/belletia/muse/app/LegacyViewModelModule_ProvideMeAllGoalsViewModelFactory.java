/*
 * Gives Dagger the MeAllGoalsViewModel made by LegacyViewModelModule. Each get delegates to the
 * static helper, which can also be called without a factory instance.
 */
package com.belletia.muse.app;

import com.belletia.muse.djinni.MeAllGoalsViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LegacyViewModelModule_ProvideMeAllGoalsViewModelFactory implements Factory<MeAllGoalsViewModel> {
  private final LegacyViewModelModule module;

  public LegacyViewModelModule_ProvideMeAllGoalsViewModelFactory(LegacyViewModelModule module) {
    this.module = module;
  }

  @Override
  public MeAllGoalsViewModel get() {
    return provideMeAllGoalsViewModel(module);
  }

  public static LegacyViewModelModule_ProvideMeAllGoalsViewModelFactory create(
      LegacyViewModelModule module) {
    return new LegacyViewModelModule_ProvideMeAllGoalsViewModelFactory(module);
  }

  public static MeAllGoalsViewModel provideMeAllGoalsViewModel(LegacyViewModelModule instance) {
    // A null return from the module is turned into a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideMeAllGoalsViewModel(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
