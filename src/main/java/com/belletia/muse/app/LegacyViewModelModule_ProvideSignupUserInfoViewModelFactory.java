/*
 * Supplies a SignupUserInfoViewModel to the Dagger graph by calling
 * LegacyViewModelModule.provideSignupUserInfoViewModel each time get() runs. Nothing is cached
 * here. The static create and provide methods offer the same path without holding a factory
 * instance.
 */
package com.belletia.muse.app;

import com.belletia.muse.djinni.SignupUserInfoViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LegacyViewModelModule_ProvideSignupUserInfoViewModelFactory implements Factory<SignupUserInfoViewModel> {
  private final LegacyViewModelModule module;

  public LegacyViewModelModule_ProvideSignupUserInfoViewModelFactory(LegacyViewModelModule module) {
    this.module = module;
  }

  @Override
  public SignupUserInfoViewModel get() {
    return provideSignupUserInfoViewModel(module);
  }

  public static LegacyViewModelModule_ProvideSignupUserInfoViewModelFactory create(
      LegacyViewModelModule module) {
    return new LegacyViewModelModule_ProvideSignupUserInfoViewModelFactory(module);
  }

  public static SignupUserInfoViewModel provideSignupUserInfoViewModel(
      LegacyViewModelModule instance) {
    // If the module returns null, this throws a NullPointerException rather than handing null on.
    return Preconditions.checkNotNullFromProvides(instance.provideSignupUserInfoViewModel());
  }
}
