/*
 * Supplies a SignUpViewModel for injection from LegacyViewModelModule.provideSignUpViewModel. Each
 * get() calls the module; a null from the module fails here with NullPointerException.
 */
package com.belletia.muse.app;

import com.belletia.muse.djinni.SignUpViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LegacyViewModelModule_ProvideSignUpViewModelFactory implements Factory<SignUpViewModel> {
  private final LegacyViewModelModule module;

  public LegacyViewModelModule_ProvideSignUpViewModelFactory(LegacyViewModelModule module) {
    this.module = module;
  }

  @Override
  public SignUpViewModel get() {
    return provideSignUpViewModel(module);
  }

  public static LegacyViewModelModule_ProvideSignUpViewModelFactory create(
      LegacyViewModelModule module) {
    return new LegacyViewModelModule_ProvideSignUpViewModelFactory(module);
  }

  public static SignUpViewModel provideSignUpViewModel(LegacyViewModelModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSignUpViewModel());
  }
}
