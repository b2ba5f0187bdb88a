/*
 * Supplies a UserSelectionViewModel for injection from
 * LegacyViewModelModule.provideUserSelectionViewModel. Each get() calls the module; a null from the
 * module fails here with NullPointerException.
 */
package com.belletia.muse.app;

import com.belletia.muse.djinni.UserSelectionViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LegacyViewModelModule_ProvideUserSelectionViewModelFactory implements Factory<UserSelectionViewModel> {
  /**
   * Fixed at construction; every get() asks this one module again, and no result is kept between
   * calls.
   */
  private final LegacyViewModelModule module;

  /**
   * A null module is accepted here and fails only when get() first calls
   * provideUserSelectionViewModel on it.
   */
  public LegacyViewModelModule_ProvideUserSelectionViewModelFactory(LegacyViewModelModule module) {
    this.module = module;
  }

  @Override
  public UserSelectionViewModel get() {
    // Delegates to the static method, so get() and direct static callers both go through
    // checkNotNullFromProvides.
    return provideUserSelectionViewModel(module);
  }

  public static LegacyViewModelModule_ProvideUserSelectionViewModelFactory create(
      LegacyViewModelModule module) {
    return new LegacyViewModelModule_ProvideUserSelectionViewModelFactory(module);
  }

  public static UserSelectionViewModel provideUserSelectionViewModel(
      LegacyViewModelModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserSelectionViewModel());
  }
}
