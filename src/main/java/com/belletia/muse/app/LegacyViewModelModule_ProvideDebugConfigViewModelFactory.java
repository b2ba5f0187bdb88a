/*
 * Exposes the DebugConfigViewModel that LegacyViewModelModule provides, with no other
 * dependencies. Every get call asks the module again, so the module decides whether the same
 * instance comes back.
 */
package com.belletia.muse.app;

import com.belletia.muse.djinni.DebugConfigViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LegacyViewModelModule_ProvideDebugConfigViewModelFactory implements Factory<DebugConfigViewModel> {
  private final LegacyViewModelModule module;

  public LegacyViewModelModule_ProvideDebugConfigViewModelFactory(LegacyViewModelModule module) {
    this.module = module;
  }

  @Override
  public DebugConfigViewModel get() {
    return provideDebugConfigViewModel(module);
  }

  public static LegacyViewModelModule_ProvideDebugConfigViewModelFactory create(
      LegacyViewModelModule module) {
    return new LegacyViewModelModule_ProvideDebugConfigViewModelFactory(module);
  }

  public static DebugConfigViewModel provideDebugConfigViewModel(LegacyViewModelModule instance) {
    // Throws a NullPointerException if the module returns null, so null never enters the
    // dependency graph.
    return Preconditions.checkNotNull(instance.provideDebugConfigViewModel(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
