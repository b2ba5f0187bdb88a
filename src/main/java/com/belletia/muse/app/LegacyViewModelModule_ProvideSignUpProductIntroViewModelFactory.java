/*
 * Supplies a SignUpProductIntroViewModel to the injection graph by passing each get() call to the
 * held LegacyViewModelModule. The static provideSignUpProductIntroViewModel does the real work, so
 * it can also be called without a factory instance.
 */
package com.belletia.muse.app;

import com.belletia.muse.djinni.SignUpProductIntroViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LegacyViewModelModule_ProvideSignUpProductIntroViewModelFactory implements Factory<SignUpProductIntroViewModel> {
  private final LegacyViewModelModule module;

  public LegacyViewModelModule_ProvideSignUpProductIntroViewModelFactory(
      LegacyViewModelModule module) {
    this.module = module;
  }

  @Override
  public SignUpProductIntroViewModel get() {
    return provideSignUpProductIntroViewModel(module);
  }

  public static LegacyViewModelModule_ProvideSignUpProductIntroViewModelFactory create(
      LegacyViewModelModule module) {
    return new LegacyViewModelModule_ProvideSignUpProductIntroViewModelFactory(module);
  }

  public static SignUpProductIntroViewModel provideSignUpProductIntroViewModel(
      LegacyViewModelModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // get() never hands null to an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideSignUpProductIntroViewModel());
  }
}
