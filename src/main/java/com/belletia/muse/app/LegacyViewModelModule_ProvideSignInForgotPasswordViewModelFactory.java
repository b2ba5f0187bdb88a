/*
 * Supplies a SignInForgotPasswordViewModel for injection from
 * LegacyViewModelModule.provideSignInForgotPasswordViewModel. Each get() calls the module; a null
 * from the module fails here with NullPointerException.
 */
package com.belletia.muse.app;

import com.belletia.muse.djinni.SignInForgotPasswordViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LegacyViewModelModule_ProvideSignInForgotPasswordViewModelFactory implements Factory<SignInForgotPasswordViewModel> {
  /**
   * The module whose provideSignInForgotPasswordViewModel() each get() calls; the same module
   * serves every call on this factory.
   */
  private final LegacyViewModelModule module;

  public LegacyViewModelModule_ProvideSignInForgotPasswordViewModelFactory(
      LegacyViewModelModule module) {
    this.module = module;
  }

  @Override
  public SignInForgotPasswordViewModel get() {
    // Routes through the static method so that get() and direct static callers share the same null
    // check on the module's result.
    return provideSignInForgotPasswordViewModel(module);
  }

  /**
   * Same as the constructor: the module is not checked here, so a null module fails only on the
   * first get().
   */
  public static LegacyViewModelModule_ProvideSignInForgotPasswordViewModelFactory create(
      LegacyViewModelModule module) {
    return new LegacyViewModelModule_ProvideSignInForgotPasswordViewModelFactory(module);
  }

  public static SignInForgotPasswordViewModel provideSignInForgotPasswordViewModel(
      LegacyViewModelModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSignInForgotPasswordViewModel());
  }
}
