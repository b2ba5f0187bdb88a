/*
 * Supplies a SignInViewModel for injection from LegacyViewModelModule.provideSignInViewModel. Each
 * get() calls the module; a null from the module fails here with NullPointerException.
 */
package com.belletia.muse.app;

import com.belletia.muse.djinni.SignInViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LegacyViewModelModule_ProvideSignInViewModelFactory implements Factory<SignInViewModel> {
  private final LegacyViewModelModule module;

  public LegacyViewModelModule_ProvideSignInViewModelFactory(LegacyViewModelModule module) {
    this.module = module;
  }

  @Override
  public SignInViewModel get() {
    return provideSignInViewModel(module);
  }

  public static LegacyViewModelModule_ProvideSignInViewModelFactory create(
      LegacyViewModelModule module) {
    return new LegacyViewModelModule_ProvideSignInViewModelFactory(module);
  }

  public static SignInViewModel provideSignInViewModel(LegacyViewModelModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSignInViewModel());
  }
}
