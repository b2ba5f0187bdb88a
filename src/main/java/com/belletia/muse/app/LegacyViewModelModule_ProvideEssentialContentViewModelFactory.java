/*
 * Supplies the EssentialContentViewModel binding by calling LegacyViewModelModule on every get. It
 * holds no state besides the module, so any caching or reuse of the view model is up to the
 * module's provide method.
 */
package com.belletia.muse.app;

import com.belletia.muse.djinni.EssentialContentViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LegacyViewModelModule_ProvideEssentialContentViewModelFactory implements Factory<EssentialContentViewModel> {
  private final LegacyViewModelModule module;

  public LegacyViewModelModule_ProvideEssentialContentViewModelFactory(
      LegacyViewModelModule module) {
    this.module = module;
  }

  @Override
  public EssentialContentViewModel get() {
    return provideEssentialContentViewModel(module);
  }

  public static LegacyViewModelModule_ProvideEssentialContentViewModelFactory create(
      LegacyViewModelModule module) {
    return new LegacyViewModelModule_ProvideEssentialContentViewModelFactory(module);
  }

  public static EssentialContentViewModel provideEssentialContentViewModel(
      LegacyViewModelModule instance) {
    // The null check runs on every call. A null from the module becomes a NullPointerException
    // with this message instead of an injected null.
    return Preconditions.checkNotNull(instance.provideEssentialContentViewModel(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
